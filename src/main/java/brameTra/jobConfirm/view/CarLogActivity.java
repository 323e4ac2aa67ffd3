/*
 * Shows the car log entries for one vehicle on one date, both read from the intent extras "vkey"
 * and "date". initData wires CarLogBiz to this view and builds the adapter over carLogs. It sets
 * up a pull-to-refresh that calls loadCarLogs and fires the first load. The business layer answers
 * through setItems, onLoadResult and notifyChanged.
 */
package brameTra.jobConfirm.view;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.jobConfirm.adapter.CarLogAdapter;
import brameTra.jobConfirm.biz.CarLogBiz;
import brameTra.jobConfirm.model.CarLogModel;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class CarLogActivity extends BaseActivity implements CarLogView {

    private String vkey;
    private String date;

    private AutoListView carLogListView;

    private List<CarLogModel> carLogs;
    private CarLogAdapter carLogAdapter;

    private CarLogBiz carLogBiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting up content views
        setContentView(R.layout.assistant_car_log);

        // Initialize views
        initViews();
        // Must follow initViews, because it configures carLogListView.
        initData();

    }

    protected void initViews() {
        carLogListView = (AutoListView) findViewById(R.id.list);

    }

    protected void initData() {
        Intent intent = getIntent();
        // Without an intent, vkey and date stay null and are passed to loadCarLogs unchanged.
        if (intent != null) {
            date = intent.getStringExtra("date");
            vkey = intent.getStringExtra("vkey");
        }

        carLogBiz = new CarLogBiz(this);

        carLogs = new ArrayList<>();
        carLogAdapter = new CarLogAdapter(carLogs, carLogBiz, this);

        // HEAD mode with no load listener, so the list only reloads from the top and never pages.
        carLogListView.setRefreshMode(ALVRefreshMode.HEAD);
        carLogListView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                carLogBiz.loadCarLogs(ALVActionType.onRefresh, vkey, date);
            }
        });
        carLogListView.setAdapter(carLogAdapter);
        // Starts the first load as soon as the screen is built, instead of waiting for a pull.
        carLogListView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean success, int totalCount) {
        carLogListView.onDataLoaded(success);
        // The reported total is handed to the list's end marker after each load.
        carLogListView.setEndMark(totalCount);
    }

    @Override
    public void setItems(List<CarLogModel> items) {
        // The contents are copied into the list instance the adapter was created with.
        if (items != carLogs) {
            carLogs.clear();
            carLogs.addAll(items);
        }
    }

    @Override
    public List<CarLogModel> getItems() {
        return carLogs;
    }

    @Override
    public void notifyChanged() {
        // Notifying the change makes the list rebuild its rows from the current data.
        carLogAdapter.notifyDataSetChanged();
    }
}
