/*
 * Shows the records of one day in a pull-to-refresh list. The day comes from the launching intent,
 * and each refresh asks MonthRecordPresenter to load it. The presenter answers through the
 * SignRecordMonthListView callbacks: it reads and replaces the list with getItems and setItems,
 * redraws with notifyChanged and ends the refresh with onLoadResult. onCreate binds the list view
 * before initData because initData configures that view. onResume fires a refresh, so the list
 * reloads each time the screen comes back to the front.
 */
package brameTra.sign.view;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVRefreshMode;
import brameTra.sign.adapter.SignDayRecordAdapter;
import brameTra.sign.biz.MonthRecordPresenter;
import brameTra.sign.model.SignRecordMonthList;
import brameTra.sign.model.SignReportCalendarTitle;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/***
 * 标识记录的查看
 * <p>
 * 显示某一天的标识记录信息。
 */
public class SignDayRecordActivity extends BaseActivity implements SignRecordMonthListView {

    private AutoListView listView;
    private MonthRecordPresenter dayBiz;
    private List<SignRecordMonthList> records;
    private SignDayRecordAdapter dayAdapter;
    /**
     * Taken from the "date" extra; getStringExtra gives null when the caller set none, and that
     * null is passed to the presenter unchanged.
     */
    private String date;

    /**
     * Builds the empty list, the adapter and the presenter, then wires the head-only refresh. No
     * load starts here; the first one comes from onResume.
     */
    protected void initData() {
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        records = new ArrayList<>();
        dayAdapter = new SignDayRecordAdapter(records, this);
        dayBiz = new MonthRecordPresenter(this);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                dayBiz.loadMonthRecords(date);
            }
        });
        listView.setAdapter(dayAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_sign_record);
        findViews();
        initData();
    }

    protected void findViews() {
        listView = (AutoListView) findViewById(R.id.list);
    }

    /**
     * Ends the pull-to-refresh state with the load outcome and gives the list the total count so
     * it can mark the end of the data.
     */
    @Override
    public void onLoadResult(boolean isOk, int totalSize) {
        listView.onDataLoaded(isOk);
        listView.setEndMark(totalSize);
    }


    @Override
    protected void onResume() {
        super.onResume();
        listView.fireRefresh();
    }

    @Override
    public List<SignRecordMonthList> getItems() {
        return records;
    }

    @Override
    public void setItems(List<SignRecordMonthList> items) {
        this.records = items;
    }

    @Override
    public void notifyChanged() {
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * This screen has no title strip, so the titles are ignored.
     */
    @Override
    public void showCalendarTitles(List<SignReportCalendarTitle> titles) {

    }
}
