/*
 * Shows the parking history of one vehicle and opens a map point for a chosen stop. onCreate binds
 * the views and presenter, then initAndBindList reads "carNum" and "vkey" from the intent, titles
 * the screen, and wires refresh and load-more to the presenter with that vkey. The presenter
 * delivers rows through setItems, redraws through notifyChanged and reports paging state through
 * onLoadResult. A tapped row opens LocationSelectActivity with the stop's coordinates.
 */
package brameTra.carManger.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.adapter.CarStopLogAdapter;
import brameTra.carManger.biz.CarStopLogBiz;
import brameTra.carManger.model.CarStopLog;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.view.LocationSelectActivity;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

public class CarStopLogActivity extends BaseActivity implements View.OnClickListener, CarStopLogView {
    private List<CarStopLog> logList;
    private AutoListView listView;
    private CarStopLogAdapter adapter;
    private TextView titleText;
    private CarStopLogBiz presenter;
    /**
     * Vehicle key sent with every stop-log request; stays empty when no intent is present.
     */
    private String vkey = "";
    String carNum = "";

    @SuppressLint({"SetTextI18n"})
    /**
     * 初始化并装载列表
     */
    protected void initAndBindList() {
        Intent intent = getIntent();
        if (intent != null) {
            this.carNum = intent.getStringExtra("carNum");
            this.vkey = intent.getStringExtra("vkey");
            String str = this.carNum;
            // The title is the car number, a space and the parking-record text.
            titleText.setText(str + " " + getString(R.string.parking_record));
        }
        adapter = new CarStopLogAdapter(logList, this);
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        // Refresh and load-more both use the vkey read above, with their own action types.
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadStopLogs(ALVActionType.onRefresh, vkey);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                presenter.loadStopLogs(ALVActionType.onLoad, vkey);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Position i is read at index i - 1 from whichever list setItems last stored.
                CarStopLog carStopLog = (CarStopLog) logList.get(i - 1);
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", carStopLog.lat);
                bundle.putDouble("lng", carStopLog.lng);
                // Passes the stop's coordinates with isBaidu false and onlyShowPoint true in the
                // bundle.
                bundle.putBoolean("isBaidu", false);
                bundle.putBoolean("onlyShowPoint", true);
                startPageWithBundle(LocationSelectActivity.class, bundle);
            }
        });
        listView.setAdapter(adapter);
        listView.fireRefresh();
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
        logList = new ArrayList<>();
        presenter = new CarStopLogBiz(this);
        listView = (AutoListView) findViewById(R.id.list);
        titleText = (TextView) findViewById(R.id.name);
    }

    /**
     * 加载结果
     */
    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(endMark);
    }

    /**
     * 设置项目
     */
    @Override
    public void setItems(List<CarStopLog> list) {
        // Only the field is swapped here; notifyChanged redraws the adapter afterward.
        logList = list;
    }

    /**
     * 通知数据改变
     */
    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add) {
            startPage(CarActivity.class);
        }
    }

    /**
     * 加载视图
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_car_stop_log);
        initViews();
        initAndBindList();
    }

    /**
     * 界面继续运行
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the first display passes through fireRefresh
        // twice; later returns to this screen refresh once.
        listView.fireRefresh();
    }

    /**
     * 返回列表项目
     */
    @Override
    public List<CarStopLog> getItems() {
        return logList;
    }
}
