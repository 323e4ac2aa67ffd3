/*
 * Shows per-shift report rows for a date range and an optional car, with a summary of totals. The
 * range starts as today to today and can be changed through DatesActivity; the car is picked
 * through CarSelectActivity. Each refresh calls SignReportPresenter.loadReport, and the presenter
 * can read the range and the car through getReportMonth, getReportTitle and getReportUserName.
 * Rows come back through setItems and notifyChanged, and the totals through showSummary. Tapping a
 * row opens ShiftReportDetailsActivity with the range, the car and that row's shift.
 */
package brameTra.sign.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarSelectActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.shiftManagement.view.ShiftReportDetailsActivity;
import brameTra.sign.adapter.SignReportAdapter;
import brameTra.sign.biz.SignReportPresenter;
import brameTra.sign.model.SignReport;
import brameTra.sign.model.Summary;
import brameTra.user.model.User;
import brameTra.utils.DateUtil;
import brameTra.widget.AutoListView;
import brameTra.widget.DateUtil.DatesActivity;

import net.peldevia.bsms.R;

/**
 * 标识统计
 */
public class SignReportActivity extends BaseActivity implements SignReportView, View.OnClickListener {

    private AutoListView listView;
    private TextView dateView;
    private TextView carNumView;
    private TextView dateToView;
    private TextView dateFromView;
    private TextView totalPriceView;
    private TextView totalLitreView;
    private SignReportAdapter reportAdapter;
    private SignReportPresenter reportBiz;
    private List<SignReport> reports;
    private LinearLayout searchBox;
    /**
     * Key of the selected car; it stays null until a car is picked, so earlier loads and row taps
     * carry null.
     */
    private String carVkey;

    /**
     * A null summary returns early, so the total views keep whatever text they showed before.
     */
    @Override
    public void showSummary(Summary summary) {
        if (summary == null) {
            return;
        }
        // Concatenating with "" turns each number into text, for example a total of 12.5 becomes
        // "12.5" and 3 becomes "3".
        totalLitreView.setText("" + summary.totalPrice);
        totalPriceView.setText("" + summary.totalQty);
    }

    @Override
    public void onLoadResult(boolean isOk, int totalSize) {
        // Ends the refresh state and sets the end marker from the total count.
        listView.onDataLoaded(isOk);
        listView.setEndMark(totalSize);
    }

    @Override
    public List<SignReport> getItems() {
        return reports;
    }

    @Override
    public void setItems(List<SignReport> items) {
        this.reports = items;
    }

    @Override
    public void notifyChanged() {
        reportAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the list, the adapter and the presenter, and wires the head refresh and the row
     * clicks; the first load comes from onResume.
     */
    protected void initData() {
        reports = new ArrayList<>();
        reportAdapter = new SignReportAdapter(reports);
        reportBiz = new SignReportPresenter(this);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                reportBiz.loadReport(ALVActionType.onRefresh);
            }
        });
        listView.setAdapter(reportAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The detail screen gets the range as the text currently shown in the two date
                // views.
                bundle.putString("date_from", dateFromView.getText().toString());
                bundle.putString("date_to", dateToView.getText().toString());
                bundle.putString("vkey", carVkey);
                //因为有HeaderView
                bundle.putInt("shiftId", reports.get(position - 1).shiftId);
                bundle.putString("shiftTitle", reports.get(position - 1).shiftTitle);
                bundle.putString("car_num", carNumView.getText().toString());
                startPageWithBundle(ShiftReportDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_report);
        findViews();
        initData();
    }

    /**
     * Binds the views and sets both dates to today, so the first query covers a single day.
     */
    protected void findViews() {
        listView = (AutoListView) findViewById(R.id.list);
        dateView = (TextView) findViewById(R.id.tv_date);
        carNumView = (TextView) findViewById(R.id.tv_car_num);
        dateToView = (TextView) findViewById(R.id.tv_date_to);
        dateFromView = (TextView) findViewById(R.id.tv_date_from);
        totalPriceView = (TextView) findViewById(R.id.tv_total_output);
        totalLitreView = (TextView) findViewById(R.id.tv_total_litre);
        searchBox = (LinearLayout) findViewById(R.id.ll_search_box);
        searchBox.setOnClickListener(this);
        carNumView.setOnClickListener(this);
        dateFromView.setText(DateUtil.getToday());
        dateToView.setText(DateUtil.getToday());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the front, which includes coming back from the pickers.
        listView.fireRefresh();
    }

    /**
     * Returns the start of the range as shown in dateFromView.
     */
    @Override
    public String getReportMonth() {
        return dateFromView.getText().toString();
    }

    @Override
    public String getReportUserName() {
        // Returns the chosen car key, which is null before any car is picked.
        return carVkey;
    }

    @Override
    public String getReportTitle() {
        // Returns the end of the range as shown in dateToView.
        return dateToView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search_box:
                Bundle bundle = new Bundle();
                bundle.putString("dateFrom", dateFromView.getText().toString());
                bundle.putString("dateTo", dateToView.getText().toString());
                // The picker gets the current range, so it can open on that range.
                startPageForResult(DatesActivity.class, bundle, new ValueCallback() {
                    @Override
                    public void onValue(int resultCode, Object result) {
                        switch (resultCode) {
                            // Only result code 11 carries a range. It arrives as a User whose
                            // createTime and endTime become the start and end; the two date views
                            // are then shown and the single dateView hidden. This branch fires no
                            // refresh of its own.
                            case 11:
                                if (result != null) {
                                    User item = (User) result;
                                    dateFromView.setText(item.createTime);
                                    dateToView.setText(item.endTime);
                                    dateFromView.setVisibility(View.VISIBLE);
                                    dateToView.setVisibility(View.VISIBLE);
                                    dateView.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_car_num:
                // The result is cast to Car; its key becomes the query filter, its plate number is
                // shown, and a refresh starts at once.
                startPageWithCallback(CarSelectActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int resultCode, Object result) {
                        Car car = (Car) result;
                        carVkey = car.vkey;
                        carNumView.setText(car.carNum);
                        listView.fireRefresh();
                    }
                });
                break;
        }
    }

}
