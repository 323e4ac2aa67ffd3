/*
 * Lists every car's running state for one day, with fleet totals, a car-number search box and date
 * navigation. Two lists are kept: fetchedRuns holds the full server result and is what getItems
 * returns to the presenter, and runs holds the rows on screen, which the search filters in place.
 * Both list objects are created once in initViews and must not be replaced, because the adapter
 * keeps references to them. Each onResume fires a refresh, and the presenter calls setItems,
 * showSummary and notifyChanged. Row taps open the detail screen and the fault area opens the
 * fault car list.
 */
package brameTra.carRunning.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.UserSession;
import brameTra.carRunning.adapter.CarRunningAdapter;
import brameTra.carRunning.biz.CarRunningListPresenter;
import brameTra.carRunning.model.CarRunning;
import brameTra.carRunning.model.CarRunningSummary;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.faultCar.view.FaultCarListActivity;
import brameTra.interfaces.ValueCallback;
import brameTra.user.model.User;
import brameTra.utils.DateUtil;
import brameTra.widget.AutoListView;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

public class CarRunningListActivity extends BaseActivity implements View.OnClickListener, CarRunningListView {

    /**
     * hideKm 1 turns off row kilometres. This runs before notifyChanged in the presenter, so the
     * redraw uses the new mode.
     */
    @Override
    public void showSummary(CarRunningSummary carRunningSummary) {
        adapter.setDisplayMode(carRunningSummary.hideKm);
        allCountText.setText(String.valueOf(carRunningSummary.carQty));
        chuCountText.setText(String.valueOf(carRunningSummary.runQty));
        // qtyText also shows row counts. After a load, setItems writes the count first, then this
        // overwrites it with the run rate, and typing in the search box writes a count again.
        qtyText.setText(carRunningSummary.carRunRate);

        faultCountText.setText(String.valueOf(carRunningSummary.faultNum));
        faultTitleText.setText(carRunningSummary.faultTitle);
    }

    private CarRunningAdapter adapter;
    private AutoListView listView;
    private CarRunningListPresenter presenter;

    /**
     * Rows shown; the adapter's filter clears and refills it.
     */
    private List<CarRunning> runs;
    /**
     * Full result for the day; the search filter reads from it, and getItems returns it.
     */
    private List<CarRunning> fetchedRuns;

    private TextView qtyText;
    private TextView dateText;
    private TextView allCountText;
    private TextView chuCountText;
    /**
     * 点击车辆疑似故障
     */
    private TextView faultCountText;
    /**
     * 车辆疑似故障
     */
    private TextView faultTitleText;

    private EditText carNumEdit;

    private FrameLayout datePreButton;
    private FrameLayout dateNextButton;
    //边界
    private LinearLayout leftBorderLayout;
    //点击的布局
    private LinearLayout faultCarLayout;
    /**
     * Date sent as the log date on every request and passed on to the detail screen.
     */
    private String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_car_running_list);
        initViews();
        initListeners();
    }

    protected void initViews() {
        // Both lists exist before the adapter is built in initListeners, which binds to these
        // exact objects.
        fetchedRuns = new ArrayList<>();
        runs = new ArrayList<>();
        presenter = new CarRunningListPresenter(this);

        listView = (AutoListView) this.findViewById(R.id.list);
        carNumEdit = (EditText) this.findViewById(R.id.et_car_num);
        qtyText = (TextView) this.findViewById(R.id.tv_qty);
        datePreButton = (FrameLayout) this.findViewById(R.id.fl_date_pre);
        dateText = (TextView) this.findViewById(R.id.tv_date);
        dateNextButton = (FrameLayout) this.findViewById(R.id.fl_date_next);
        //统计
        allCountText = findViewById(R.id.name_car_all_count);
        chuCountText = findViewById(R.id.name_car_chu_count);
        leftBorderLayout = findViewById(R.id.ll_boder_left);
        faultCarLayout = findViewById(R.id.ll_fault_car);
        faultCountText = findViewById(R.id.tv_fault_car);
        faultTitleText = findViewById(R.id.tv_fault_title);

    }


    @SuppressLint("SetTextI18n")
    protected void initListeners() {
        datePreButton.setOnClickListener(this);
        dateNextButton.setOnClickListener(this);
        dateText.setOnClickListener(this);
        leftBorderLayout.setOnClickListener(this);
        faultCarLayout.setOnClickListener(this);

        // This value is the first log date sent, until the user changes day.
        date = UserSession.deviceId;
        dateText.setText(date);

        // runs is the list drawn and filtered; fetchedRuns is the source the filter copies from.
        adapter = new CarRunningAdapter(runs,fetchedRuns,this);

        carNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //查询
                adapter.filterByCarNum(s.toString());
                qtyText.setText(String.valueOf(runs.size()));
            }
        });

        // HEAD allows pull-to-refresh only, because the day's request carries no page number.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadCarRunning(ALVActionType.onRefresh);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The one-place offset maps position 1 to runs index 0; runs is the filtered list,
                // so the index matches the visible rows.
                CarRunning selectedRun = runs.get(position-1);
                Bundle bundle = new Bundle();
                bundle.putString("log_date",date);
                bundle.putString("vkey",selectedRun.vkey);
                bundle.putString("car_num",selectedRun.carNum);
                startPageWithBundle(CarRunningDetailActivity.class, bundle);
            }
        });
        listView.setAdapter(adapter);

        carNumEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carNumEdit.setCursorVisible(true);// 再次点击显示光标
            }
        });
    }

    @Override
    public void onLoadResult(boolean hasMore, int code) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(code);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setItems(List<CarRunning> data) {
        // fetchedRuns is refilled in place, so the adapter's filter reads the same list.
        List<CarRunning> copy = new ArrayList<>(data);
        fetchedRuns.clear();
        fetchedRuns.addAll(copy);
        runs.clear();
        runs.addAll(copy);
        // Text in the search box is not reapplied here, so after a reload every fetched car shows
        // until the text changes again.
        qtyText.setText(String.valueOf(runs.size()));
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_date_next:{
                // Moves one day forward and reloads; the refresh callback resets paging.
                date = DateUtil.addDays(date,1);
                dateText.setText(date);
                listView.fireRefresh();
                break;
            }
            case R.id.fl_date_pre:{
                date = DateUtil.addDays(date,-1);
                dateText.setText(date);
                listView.fireRefresh();
                break;
            }
            // Opens the date picker in single-date mode, starting from the shown date. Result code
            // 11 carries a User whose createTime holds the chosen date.
            case R.id.tv_date:{
                Bundle bundle = new Bundle();
                bundle.putBoolean ("isSingle",true);
                bundle.putString("dateFrom", dateText.getText().toString());
                startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int rCode, Object value) {
                        switch (rCode) {
                            case 11:
                                if (value != null) {
                                    User user = (User)value;
                                    date = user.createTime;
                                    // This branch does not refresh the list; the refresh in
                                    // onResume reloads with the newly chosen date.
                                    dateText.setText(date);
                                }
                                break;
                        }
                    }
                });
                break;
            }
            case R.id.ll_fault_car:
                Intent intent = new Intent();
                // The fault title shown in the header is forwarded as the next screen's title.
                intent.putExtra("nextTitle",faultTitleText.getText().toString());
                intent.setClass(this,FaultCarListActivity.class);
                startActivity(intent);
                break;
        }



    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads every time the screen comes to the foreground, including the first
        // start and returning from detail or the date picker.
        listView.fireRefresh();
    }

    @Override
    public List<CarRunning> getItems() {
        // The full list, not the filtered rows, so the presenter always works with every fetched
        // car.
        return fetchedRuns;
    }

    @Override
    public String getLogDate() {
        // The presenter reads this on each request, so the date must be updated before fireRefresh
        // for the new day to load.
        return date;
    }
}
