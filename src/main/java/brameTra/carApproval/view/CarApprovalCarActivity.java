/*
 * Shows a bottom sheet of cars to pick from, narrowed by what the user types, and sends the chosen
 * car, or a placeholder car, to the caller through sendEvent with SELECT_RESULT before closing.
 * onCreate runs initViews, which builds the lists and CarSelectBiz, and then initEvents, which
 * wires the listeners, attaches the adapter and starts a refresh. A refresh asks CarSelectBiz to
 * load cars. Loaded rows arrive through setItems, which keeps the full set in sourceCars and
 * copies it into cars. The adapter, the count label and the click handler all read from cars.
 */
package brameTra.carApproval.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.carApproval.adapter.CarSelectAdapter;
import brameTra.carApproval.biz.CarSelectBiz;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarListTitle;
import brameTra.carManger.view.CarListView;
import brameTra.enums.ALVActionType;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class CarApprovalCarActivity extends BaseBottomActivity implements View.OnClickListener,CarListView {

    private CarSelectAdapter adapter;
    /**
     * Rows currently on screen. The item click indexes this list directly, so it must match what
     * the adapter displays.
     */
    private List<Car> cars;
    /**
     * Full, unfiltered result of the last load; getItems returns it.
     */
    private List<Car> sourceCars;

    private CarSelectBiz carSelectBiz;
    private AutoListView listView;
    private EditText carNumInput;

    private TextView qtyText;
    private TextView noDataText;
    private TextView cancelButton;
    private TextView closeButton;

    @Override
    protected void initEvents() {
        super.initEvents();
        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Built here rather than in initViews because it needs both lists, which initViews creates
        // first. cars is passed as the list to show and sourceCars as the full set.
        adapter = new CarSelectAdapter(cars, true,sourceCars, this);
        carNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the box. The count below is read from
                // cars after the adapter's filter has run, so it reports the rows left visible.
                adapter.filter(s.toString());
                qtyText.setText(String.valueOf(cars.size()));
            }
        });
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                carSelectBiz.loadCars(ALVActionType.onRefresh);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header offset is applied here, so position indexes cars as is.
                Car car = cars.get(position);
                sendEvent(RequestCodes.SELECT_RESULT,car);
                finish();
            }
        });
        listView.setAdapter(adapter);
        // Called only after the refresh listener and the adapter are in place.
        listView.fireRefresh();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT only requests the keyboard, and the system may decline.
        imm.showSoftInput(carNumInput, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void initViews() {
        sourceCars = new ArrayList<>();
        carSelectBiz = new CarSelectBiz(this);
        cars = new ArrayList<>();
        listView = (AutoListView) findViewById(R.id.list);
        closeButton = (TextView) findViewById(R.id.tv_close);
        carNumInput = (EditText) findViewById(R.id.et_car_num);
        qtyText = (TextView) findViewById(R.id.tv_qty);
        noDataText = (TextView) findViewById(R.id.tv_no_data);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
    }

    @Override
    public void showMsg(String msg) {

    }


    @Override
    public void showTitle(CarListTitle title) {

    }

    @Override
    public void showRefreshing(boolean on) {
    }

    @Override
    public void onLoadComplete() {

    }



    @Override
    public void onLoadResult(boolean hasMore, int size) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(size);
    }

    @Override
    public void setItems(List<Car> items) {
        // The loaded list itself becomes the full set, while cars gets a copy of its elements.
        // Clearing or filtering cars therefore leaves sourceCars whole.
        sourceCars = items;
        cars.clear();
        cars.addAll(items);
        qtyText.setText(String.valueOf(cars.size()));
        // Sizes the sheet's list from the item count through the base class helper; the empty
        // label below is shown for zero rows.
        adjustListHeight(items.size(), listView,44,110);
        if (items.size() > 0){
            noDataText.setVisibility(View.GONE);
        } else  {
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_cancel:
                // Placeholder car built here, with an empty vkey and the carNum label string. It
                // goes out under the same SELECT_RESULT code as a real pick, so the receiver gets
                // a Car on both paths.
                Car all = new Car();
                all.vkey = "";
                all.carNum = getString(R.string.carNum);
                sendEvent(RequestCodes.SELECT_RESULT,all);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the window made full width with wrapped height before
        // super.onCreate runs.
        setContentView(R.layout.activity_car_select_list);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onCreate(savedInstanceState);
        initViews();
        initEvents();
    }

    protected boolean isLoginRequired() {
        return false;
    }

    @Override
    public List<Car> getItems() {
        // Returns the unfiltered set, not the filtered cars shown on screen.
        return sourceCars;
    }
}
