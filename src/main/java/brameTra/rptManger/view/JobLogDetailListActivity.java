/*
 * Shows the job logs of one car for the date range, bs and unloading site passed in by the caller.
 * The activity implements JobLogView: JobLogBiz reads the filters through its getters and pushes
 * rows, the page count and the summary back through its other methods. onCreate binds the views,
 * then reads the extras and sets up the list. Pull-to-refresh and load-more both call loadJobLogs
 * with the same vkey. Tapping a row opens the car track screen for that job's time window.
 */
package brameTra.rptManger.view;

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
import brameTra.rptManger.adapter.JobLogAdapter;
import brameTra.rptManger.biz.JobLogBiz;
import brameTra.rptManger.model.JobLog;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

public class JobLogDetailListActivity extends BaseActivity implements JobLogView {
    private AutoListView listView;
    private JobLogAdapter adapter;
    /**
     * Holds whichever list the biz last passed to setItems; item clicks read rows from it.
     */
    private List<JobLog> jobLogs;
    //传过来的参数
    private String carNum;
    private String dateFrom;
    private String dateTo;
    private String vkey;
    private int bsId;
    private int unloadingSiteId;
    private JobLogBiz biz;
    private TextView nameView;
    private TextView totalQtyView;
    private TextView totalPriceView;

    /**
     * Runs from initListView after initViews has bound nameView. A missing intent leaves the
     * strings null and the ids 0, and missing int extras also default to 0.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            dateFrom = intent.getStringExtra("date_from");
            dateTo = intent.getStringExtra("date_to");
            carNum = intent.getStringExtra("car_num");
            unloadingSiteId = intent.getIntExtra("unloadingSiteId", 0);
            bsId = intent.getIntExtra("bsId", 0);
            vkey = intent.getStringExtra("vkey");
        }

        nameView.setText(carNum);
    }



    /**
     * Requires initViews to have run first, since it uses biz, listView and jobLogs.
     */
    protected void initListView() {
        readIntentExtras();
        adapter = new JobLogAdapter(jobLogs,this);
        // BOTH mode registers pull-to-refresh and load-more listeners. Both pass the same vkey and
        // differ only in the action type given to requestPagedList.
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                biz.loadJobLogs(ALVActionType.onRefresh, vkey);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                biz.loadJobLogs(ALVActionType.onLoad, vkey);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The try block also absorbs taps whose index falls outside jobLogs, such as the
                // header at position 0, which becomes index -1.
                try {
                    // position 0 is the list header
                    JobLog log = jobLogs.get(position - 1);
                    Bundle bundle = new Bundle();
                    // The job's receive times become the time window for the track screen, marked
                    // by is_query_by_time set to 1.
                    bundle.putString("time_from", log.receiveBsTime);
                    bundle.putString("time_to", log.receiveUnloadingTime);
                    bundle.putInt("is_query_by_time", 1);
                    bundle.putString("vkey", log.vkey);
                    bundle.putString("carNum", log.carNum);
                    startPageWithBundle(CarTrackLogActivity.class,bundle);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        listView.setAdapter(adapter);
        // The first load starts only once the adapter and listeners are attached.
        listView.fireRefresh();
    }

    /**
     * jobLogs and biz are created here, before initListView builds the adapter around jobLogs.
     */
    protected void initViews() {
        totalPriceView = (TextView)findViewById(R.id.tv_total_price);
        totalQtyView = (TextView)findViewById(R.id.tv_total_qty);
        nameView = (TextView)findViewById(R.id.tv_name);
        jobLogs = new ArrayList<>();
        biz = new JobLogBiz(this);
        listView = (AutoListView) findViewById(R.id.list);
    }




    @Override
    public void showSummary(ReportTitleSummary summary) {
        // A null summary comes from a failed extraInfo parse and leaves the totals untouched.
        if (summary == null) {
            return;
        }
        totalQtyView.setText(String.valueOf(summary.totalQty));
        totalPriceView.setText(String.valueOf(summary.totalPrice));
        // hideKm is forwarded as the adapter's display mode.
        adapter.setMode(summary.hideKm);
    }

    @Override
    public int getUnloadingSiteId() {
        return unloadingSiteId;
    }

    @Override
    public int getBsId() {
        return bsId;
    }

    @Override
    public void onLoadResult(boolean success, int totalPage) {
        listView.onDataLoaded(success);
        listView.setEndMark(totalPage);
    }

    @Override
    public void setItems(List<JobLog> items) {
        // Replaces the reference rather than copying it, so getItems and item clicks see the list
        // the biz supplied.
        jobLogs = items;

    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getDateTo() {
        return dateTo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_log_detail_list);
        initViews();
        initListView();
    }


    @Override
    public String getDateFrom() {
        return dateFrom;
    }

    @Override
    public List<JobLog> getItems() {
        return jobLogs;
    }
}
