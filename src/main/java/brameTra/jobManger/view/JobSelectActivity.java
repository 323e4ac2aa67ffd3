/*
 * Lets the user pick a job from a paged list loaded by JobListBiz and hands it back to the caller.
 * JobListBiz drives the list through the JobSelectView callbacks, and the car number typed in the
 * input is available to it through getCarNum. A refresh runs as soon as the adapter is attached
 * and again on each tap of the find button. Picking a row sends the Job back both through
 * returnResult and as an activity result, then closes the screen.
 */
package brameTra.jobManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.jobManger.adapter.JobAdapter;
import brameTra.jobManger.biz.JobListBiz;
import brameTra.jobManger.model.Job;
import brameTra.widget.AutoListView;
import net.peldevia.bsms.R;

public class JobSelectActivity extends BaseBottomActivity
        implements View.OnClickListener, JobSelectView {
    private TextView addText;
    private AutoListView jobList;
    private List<Job> jobs;
    private JobListBiz jobBiz;
    private JobAdapter jobAdapter;
    private EditText carNumInput;
    private Button findButton;

    protected boolean isTitleBarShown() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        addText.setOnClickListener(this);
        findButton.setOnClickListener(this);

        jobs = new ArrayList<>();
        jobBiz = new JobListBiz(this);
        jobAdapter = new JobAdapter(jobs);

        jobList.setRefreshMode(ALVRefreshMode.BOTH);
        jobList.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                jobBiz.loadPage(ALVActionType.onRefresh);
            }
        });
        jobList.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                jobBiz.loadPage(ALVActionType.onLoad);
            }
        });

        //点击事件
        jobList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of jobs, so tapping position 1 picks jobs.get(0).
                Job job = jobs.get(position - 1);
                // Sends the chosen Job back under REQUEST_JOB_SELECT, and as the result of a
                // screen that started this one for a result.
                returnResult(RequestCodes.REQUEST_JOB_SELECT, job);
                setResult(RESULT_OK, new Intent().putExtra("Job", job));
                finish();
            }
        });

        jobList.setAdapter(jobAdapter);
        // The first load is started only after the adapter is attached.
        jobList.fireRefresh();
    }

    protected void initViews() {
        jobList = (AutoListView) findViewById(R.id.list);
        addText = (TextView) findViewById(R.id.tv_add);
        TextView name = (TextView) findViewById(R.id.name);
        findButton = (Button) findViewById(R.id.btn_find);
        carNumInput = (EditText) findViewById(R.id.et_car_num);
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        jobList.onDataLoaded(hasMore);
        jobList.setEndMark(endMark);
    }

    @Override
    public void setItems(List<Job> list) {
        jobs = list;
        // Replaces the list reference and resizes the list view for the new row count through
        // adjustListHeight.
        adjustListHeight(list.size(), jobList, 46, 50);
    }

    @Override
    public List<Job> getItems() {
        return jobs;
    }

    @Override
    public void onResultCode(int code) {

    }

    @Override
    public String getCarNum() {
        // Raw text of the car number input, empty when nothing was typed.
        return carNumInput.getText().toString();
    }

    @Override
    public void notifyChanged() {
        jobAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The add text closes the screen without setting a result.
            case R.id.tv_add:
                finish();
                break;
            case R.id.btn_find:
                // Find starts a new refresh of the list, the same one run when the screen opens.
                jobList.fireRefresh();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and window size are set before super.onCreate; initViews must precede
        // initData, which attaches listeners to the views it finds.
        setContentView(R.layout.activity_job_list);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }
}
