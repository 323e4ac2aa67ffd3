/*
 * Screen listing vehicles' due dates, with a car-number box that filters the shown rows as the
 * user types. onCreate binds the list and input, then setupListeners builds the lists, the
 * DueDateBiz and the adapter, wires refresh, item click and text listeners, and fires a first
 * refresh. onResume fires another refresh. As the DueDateView, the activity lets DueDateBiz read
 * the current items, store new ones, trigger a redraw and pass load results to the AutoListView.
 */
package brameTra.dueDate.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.view.CarActivity;
import brameTra.dueDate.Biz.DueDateBiz;
import brameTra.dueDate.adapter.DueDateAdapter;
import brameTra.dueDate.model.DueDate;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class DueDateActivity extends BaseActivity implements DueDateView {

    private AutoListView listView;
    private DueDateAdapter adapter;
    private List<DueDate> dueDates;
    /**
     * The list the adapter displays; dueDates holds the most recently loaded items.
     */
    private List<DueDate> ads;
    private DueDateBiz bizLogic;
    private EditText carNumInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due_date);
        bindViews();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.listView.fireRefresh();
    }

    protected void bindViews() {
        this.listView = (AutoListView) this.findViewById(R.id.list);
        this.carNumInput = (EditText) this.findViewById(R.id.et_car_num);

    }

    protected void setupListeners() {
        this.dueDates = new ArrayList<>();
        this.ads = new ArrayList<>();
        this.bizLogic = new DueDateBiz(this);
        // The lists must exist before this line: ads becomes the adapter's shown list and dueDates
        // its filter source.
        this.adapter = new DueDateAdapter(this, ads, dueDates);
        this.listView.setRefreshMode(ALVRefreshMode.HEAD);

        this.listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                bizLogic.loadDueDates(ALVActionType.onRefresh);
            }
        });

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions are shifted down by one before indexing ads, so the first data row is
                // reached at position 1.
                DueDate dueDate = ads.get(position - 1);
                Bundle bundle = new Bundle();
                // The selected car's number and vkey are passed under the keys "car_num" and
                // "vkey".
                bundle.putString("car_num", dueDate.carNum);
                bundle.putString("vkey", dueDate.vkey);
                startPageWithBundle(CarActivity.class, bundle);
            }
        });

        this.listView.setAdapter(this.adapter);

        this.carNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters at once, including one that empties the box and so
                // restores the full list.
                String inputCarNum = s.toString();
                adapter.filterByCarNum(inputCarNum);

            }
        });
        this.listView.fireRefresh();

        this.carNumInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carNumInput.setCursorVisible(true);
            }
        });
    }

    @Override
    public List<DueDate> getItems() {
        return dueDates;
    }

    @Override
    public void onLoadResult(boolean more, int page) {
        // The more flag and page number from DueDateBiz go straight to the list view.
        this.listView.onDataLoaded(more);
        this.listView.setEndMark(page);
    }

    @Override
    public void setItems(List<DueDate> items) {
        // The dueDates reference is replaced, but ads is cleared and refilled in place, because
        // the adapter holds that same ads object as its shown list.
        this.dueDates = items;
        ads.clear();
        ads.addAll(dueDates);
    }

    @Override
    public void notifyChanged() {
        this.adapter.notifyDataSetChanged();
    }
}
