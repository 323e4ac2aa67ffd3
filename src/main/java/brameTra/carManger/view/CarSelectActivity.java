/*
 * Picker that lists cars for one choice and reports it back via sendEvent with
 * RequestCodes.SELECT_CAR. onCreate sets the layout and window size, then initViews creates the
 * lists and presenter and initData reads the intent extras and wires the listeners. Refreshes ask
 * the presenter with the binding mode, car group id and company key from the intent; setItems
 * copies results into filteredList, sizes the list and toggles the no-data text. Tapping a row
 * sends that car; cancel sends a placeholder car; both then close the screen.
 */
package brameTra.carManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.carManger.adapter.CarSelectAdapter;
import brameTra.carManger.biz.CarListBiz;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarListTitle;
import brameTra.enums.ALVActionType;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

public class CarSelectActivity extends BaseBottomActivity implements View.OnClickListener, CarListView {
    private CarListBiz presenter;
    /**
     * Full result list; setItems replaces this reference and getItems returns it.
     */
    private List<Car> carList;
    /**
     * Rows shown after filtering; always cleared and refilled in place, never reassigned after
     * initViews.
     */
    private List<Car> filteredList;
    private AutoListView listView;
    private CarSelectAdapter adapter;
    private TextView closeView;
    private EditText carNumEdit;
    private TextView qtyView;
    private TextView noDataView;
    private TextView cancelView;
    /**
     * Values from the "binding", "carGroupId" and "companyKey" extras; the ints default to 0 and
     * the key stays null when no intent is present.
     */
    private int bindingMode;
    private int carGroupId;
    private String companyKey;

    /**
     * Reports sliding as disabled to the base class.
     */
    @Override
    protected boolean isSlidingEnabled() {
        return false;
    }

    /**
     * 注册监听
     */
    @Override
    protected void initData() {
        // The base initData runs before the extras are read and the listeners are attached.
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            bindingMode = intent.getIntExtra("binding", 0);
            carGroupId = intent.getIntExtra("carGroupId", 0);
            companyKey = intent.getStringExtra("companyKey");
        }
        closeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        adapter = new CarSelectAdapter(filteredList, true, carList, 9, this, this);
        carNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The shown count is taken from filteredList after the adapter filters it.
                adapter.filter(editable.toString());
                qtyView.setText(String.valueOf(filteredList.size()));
            }
        });
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Only a refresh listener is set here, so each load passes the same intent values.
                presenter.searchCars(ALVActionType.onRefresh, bindingMode, carGroupId, companyKey);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Position i indexes filteredList directly, so a filtered click returns the car
                // that was displayed.
                Car car = (Car) filteredList.get(i);
                sendEvent(RequestCodes.SELECT_CAR, car);
                finish();
            }
        });
        listView.setAdapter(adapter);
        // Starts the first load once the adapter is attached.
        listView.fireRefresh();
        ((InputMethodManager) getSystemService("input_method")).showSoftInput(carNumEdit, 1);
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
        carList = new ArrayList<>();
        presenter = new CarListBiz(this);
        filteredList = new ArrayList<>();
        listView = (AutoListView) findViewById(R.id.list);
        TextView textView = (TextView) findViewById(R.id.tv_close);
        closeView = textView;
        textView.setVisibility(View.VISIBLE);
        carNumEdit = (EditText) findViewById(R.id.et_car_num);
        qtyView = (TextView) findViewById(R.id.tv_qty);
        noDataView = (TextView) findViewById(R.id.tv_no_data);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
    }

    /**
     * 设置加载结果
     */
    @Override
    public void onLoadResult(boolean hasMore, int i) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(i);
    }

    /**
     * 装载项目
     */
    @Override
    public void setItems(List<Car> list) {
        // The list height is fitted to the number of results before the no-data text is shown or
        // hidden.
        carList = list;
        filteredList.clear();
        filteredList.addAll(list);
        qtyView.setText(String.valueOf(filteredList.size()));
        adjustListHeight(list.size(), listView, 44, 110);
        if (list.size() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 通知改变
     */
    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_close) {
                finish();
            }
        } else {
            // Cancel sends a Car built here through the same SELECT_CAR event as a real pick, with
            // an empty vkey and the select_car_num text as its car number.
            Car car = new Car();
            car.vkey = "";
            car.carNum = getString(R.string.select_car_num);
            sendEvent(RequestCodes.SELECT_CAR, car);
            finish();
        }
    }

    /**
     * 加载视图
     */
    @Override
    protected void onCreate(Bundle bundle) {
        setContentView(R.layout.activity_car_select_list);
        // Width is set to match the parent and height to wrap content, before super.onCreate runs.
        getWindow().setLayout(-1, -2);
        super.onCreate(bundle);
        // Views are bound before initData, which attaches listeners to them.
        initViews();
        initData();
    }

    /**
     * 返回项目列表
     */
    @Override
    public List<Car> getItems() {
        return carList;
    }

    /**
     * 显示标题
     */
    @Override
    public void showTitle(CarListTitle carListTitle) {
    }

    /**
     * 完成加载
     */
    @Override
    public void onLoadComplete() {
    }

    /**
     * Refresh-state and message callbacks are empty, so this picker shows no spinner or messages
     * of its own.
     */
    @Override
    public void showRefreshing(boolean z) {
    }

    @Override
    public void showMsg(String str) {
    }
}
