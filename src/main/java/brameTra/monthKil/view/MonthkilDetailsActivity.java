/*
 * Shows one vehicle's daily mileage for a month and opens the track log of a tapped day. initData
 * reads vkey, counts, attendance, car number and month from the intent extras set by the monthly
 * screen, fills the header, and wires refresh and load-more to MonthKilDetailsBiz with that vkey.
 * The biz reads getDate and getItems and returns rows through setItems, onLoadResult and
 * notifyChanged.
 */
package brameTra.monthKil.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.monthKil.adapter.MonthKilDetailsAdapter;
import brameTra.monthKil.biz.MonthKilDetailsBiz;
import brameTra.monthKil.model.MonthkilDetails;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class MonthkilDetailsActivity extends BaseActivity implements MonthKilDetailsView {
    private TextView dateText, workDayText, attendanceDayText, attendanceText;
    private AutoListView listView;
    private MonthKilDetailsAdapter adapter;
    private List<MonthkilDetails> details;
    private String date = "", vkey, attendance, carNum;
    private int workDay, attendanceDay;
    private MonthKilDetailsBiz biz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_kil_details);
        initViews();
        initData();
    }

    @SuppressLint("SetTextI18n")
    protected void initData() {
        details = new ArrayList<>();
        biz = new MonthKilDetailsBiz(this);
        adapter = new MonthKilDetailsAdapter(details);
        listView.setAdapter(adapter);
        Intent intent = getIntent();
        // Without an intent the fields keep their defaults: date stays empty, vkey stays null and
        // the counts stay 0.
        if (null != intent) {
            vkey = intent.getStringExtra("vkey");
            workDay = intent.getIntExtra("work_day", 0);
            attendanceDay = intent.getIntExtra("attendance_day", 0);
            attendance = intent.getStringExtra("attendance");
            carNum = intent.getStringExtra("car_num");
            date = intent.getStringExtra("date");
        }
        // A null carNum or date is concatenated as the text "null".
        dateText.setText(carNum + " (" + date + ")");
        workDayText.setText(String.valueOf(workDay));
        attendanceDayText.setText(String.valueOf(attendanceDay));
        attendanceText.setText(attendance);
        // Refresh mode is HEAD; the load-more listener below still forwards to loadDetails with
        // onLoad.
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                biz.loadDetails(ALVActionType.onRefresh, vkey);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                biz.loadDetails(ALVActionType.onLoad, vkey);
            }
        });
        // Both listeners, and vkey from the intent, are set before the first refresh fires.
        listView.fireRefresh();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As on the monthly screen, position 1 maps to index 0 of details.
                MonthkilDetails item = details.get(position - 1);
                Bundle bundle = new Bundle();
                // The track-log screen gets the day's logDate plus the carNum and vkey taken from
                // the intent.
                bundle.putString("log_date", item.logDate);
                bundle.putString("carNum", carNum);
                bundle.putString("vkey", vkey);
                startPageWithBundle(CarTrackLogActivity.class, bundle);
            }
        });
    }

    protected void initViews() {
        dateText = (TextView) findViewById(R.id.tv_date);
        workDayText = (TextView) findViewById(R.id.tv_workDay);
        attendanceDayText = (TextView) findViewById(R.id.tv_attendance_day);
        attendanceText = (TextView) findViewById(R.id.tv_attendance);
        listView = (AutoListView) findViewById(R.id.list);
    }

    @Override
    public String getDate() {
        return this.date;
    }

    @Override
    public void onLoadResult(boolean success, int totalPages) {
        // totalPages receives totalCount from the loader, or 0 on error or failure.
        listView.onDataLoaded(success);
        listView.setEndMark(totalPages);
    }

    @Override
    public List<MonthkilDetails> getItems() {
        // getItems hands the current list to the loader's paged request.
        return details;
    }

    @Override
    public void setItems(List<MonthkilDetails> items) {
        // The field is pointed at the given list, so getItems and item clicks read that list from
        // then on.
        details = items;
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }
}
