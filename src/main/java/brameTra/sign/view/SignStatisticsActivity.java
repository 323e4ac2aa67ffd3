/*
 * Lists per-user sign statistics for one month, optionally narrowed by user group. onCreate runs
 * initViews before initList, because initList writes to dateText. The presenter reads and replaces
 * the list through getItems and setItems, then reports completion through onLoadResult and
 * notifyChanged. Every refresh or load-more sends the current month and groupId fields, so
 * changing either and refreshing reloads with the new values. Tapping a row opens
 * SignRecordActivity for that user and month.
 */
package brameTra.sign.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.ValueCallback;
import brameTra.sign.adapter.SignStatisticsAdapter;
import brameTra.sign.biz.StatisticsPresenter;
import brameTra.sign.model.SignStatistics;
import brameTra.user.view.AccessManagementActivity;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.utils.DateUtil;
import brameTra.widget.AutoListView;
import brameTra.widget.wheel.date.DateWheelDialog;

import net.peldevia.bsms.R;

public class SignStatisticsActivity extends BaseActivity implements SignStatisticsView, View.OnClickListener{
    private AutoListView listView;
    private LinearLayout dateLayout;
    private TextView dateText;
    private LinearLayout groupLayout;
    private TextView groupText;
    private StatisticsPresenter statisticsBiz;
    private SignStatisticsAdapter statisticsAdapter;
    private List<SignStatistics> statistics;
    /**
     * Month shown in dateText and sent with each load. When built by the date picker it is a
     * four-digit year, a dash and a two-digit month.
     */
    private String month;
    /**
     * Zero until a group is chosen; it is sent with every load.
     */
    private int groupId;

    protected void initList() {
        // A non-empty "month" extra from the starting intent wins; otherwise the current month is
        // used.
        this.month = this.getIntent().getStringExtra("month");
        if(TextUtils.isEmpty(this.month)){
            this.month = DateUtil.getCurrentMonth();
        }
        this.dateText.setText(this.month);

        statistics = new ArrayList<>();
        statisticsAdapter = new SignStatisticsAdapter(statistics,this);
        statisticsBiz = new StatisticsPresenter(this);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more differ only in the action type passed to the presenter.
                statisticsBiz.loadStatistics(ALVActionType.onRefresh, month,groupId);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                statisticsBiz.loadStatistics(ALVActionType.onLoad, month,groupId);
            }
        });
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent();
                // Position is shifted by one because the list's first row is a header; a click on
                // it gives position 0 and is ignored.
                if (position < 1) {
                    return;
                }
                it.putExtra("userKey",statistics.get(position -1).userKey);
                it.putExtra("month",month);
                it.setClass(SignStatisticsActivity.this,SignRecordActivity.class);
                SignStatisticsActivity.this.startActivity(it);
            }
        });

        this.listView.setAdapter(statisticsAdapter);
    }

    protected void initViews() {
        this.listView = (AutoListView) findViewById(R.id.list);

        this.dateLayout = (LinearLayout) findViewById(R.id.ll_date);
        this.dateText = (TextView) findViewById(R.id.tv_date);
        this.groupLayout =  (LinearLayout)findViewById(R.id.ll_user_grouping);
        this.groupText = (TextView) findViewById(R.id.tv_user_grouping);
        this.dateLayout.setOnClickListener(this);
        this.groupLayout.setOnClickListener(this);
    }

    @Override
    public void onLoadResult(boolean hasData, int endMark) {
        this.listView.onDataLoaded(hasData);
        this.listView.setEndMark(endMark);
    }

    @Override
    public void setItems(List<SignStatistics> items) {
        // Replaces the list reference that getItems returns and that the item click reads from.
        this.statistics = items;
    }

    @Override
    public List<SignStatistics> getItems() {
        return this.statistics;
    }

    @Override
    public void notifyChanged() {
        this.statisticsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_date:
                // The year and month are read back from the label by position: characters 0–3 for
                // the year and 5–6 for the month. The label must keep that layout. The local month
                // shadows the field only inside this case.
                int year = Integer.valueOf(this.dateText.getText().toString().substring(0, 4));
                int month = Integer.valueOf(this.dateText.getText().toString().substring(5, 7));
                DateWheelDialog dialog = new DateWheelDialog(this);
                dialog.setYearRange(1970, 2200);
                dialog.setSelectedDate(year,month,0);
                dialog.setTitle(getString(R.string.select_query_date));
                dialog.setTitleColor(Color.WHITE);
                // Inside the lambda, this.month is the activity's field. For example, picking
                // month 7 gives "07", so the field becomes the year plus "-07". The label is
                // updated and fireRefresh reloads the list with the new month.
                dialog.setListener((DateWheelDialog.DateConfirmListener) (year1, month1) -> {
                        String monthStr,monthVal;
                        monthVal= String.valueOf(month1);
                        monthStr = (month1 < 10) ?  "0" + month1 : monthVal;
                        this.month = year1 + "-" + monthStr;
                        this.dateText.setText(this.month);
                        this.listView.fireRefresh();
                });
                dialog.show();
                break;
            case R.id.ll_user_grouping:
                // Only groupId and the label change here; no reload is started, so the new id is
                // sent with the next refresh.
                startPageWithCallback(AccessManagementActivity.class, new ValueCallback() {
                    @Override
                    public void onValue(int index, Object value) {
                        AuthUserGroup group = (AuthUserGroup)value;
                        groupId = group.id;
                        groupText.setText(group.groupName);
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_statistics);
        this.initViews();
        this.initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes to the front, which includes the first show after
        // onCreate.
        this.listView.fireRefresh();
    }
}
