/*
 * Lists Job records in a pull-to-refresh, load-more list, with a keyword search, an add button,
 * taps that open JobRoutePriceActivity, and long-press actions. Requests go through JobListBiz,
 * which receives this activity as its JobSelectView. setItems, notifyChanged and onLoadResult all
 * work on the jobs list that the adapter also holds. List positions run one ahead of jobs indices,
 * so every lookup subtracts one. onResultCode removes a row by its list position.
 */
package brameTra.jobManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.interfaces.DataCallback;
import brameTra.jobManger.adapter.JobSelectAdapter;
import brameTra.jobManger.biz.JobListBiz;
import brameTra.jobManger.model.Job;
import brameTra.jobManger.model.SelectList;
import brameTra.model.SelectKv;
import brameTra.widget.AutoListView;
import brameTra.widget.SelectDialog;
import brameTra.widget.SelectKvListener;

import net.peldevia.bsms.R;

/**
 * 总运费列表
 */

public class JobListActivity extends BaseActivity
        implements View.OnClickListener, JobSelectView {

    /**
     * Created once in initViews and never reassigned; the adapter and every position lookup use
     * this instance.
     */
    private List<Job> jobs;

    private AutoListView listView;

    private JobSelectAdapter adapter;
    private JobListBiz presenter;

    private EditText keywordEdit;
    private Button findButton;
    private TextView addView;


    /**
     * 控件绑定：列表、增加按钮、关键字输入框、查找按钮
     */
    protected void initViews() {
        // jobs and presenter must exist before setupListView builds the adapter from them.
        jobs = new ArrayList<>();
        presenter = new JobListBiz(this);
        listView = (AutoListView) findViewById(R.id.list);
        addView = (TextView) findViewById(R.id.tv_add);
        keywordEdit = (EditText) findViewById(R.id.et_keyword);
        findButton = (Button) findViewById(R.id.btn_find);
    }

    /**
     * 初始化列表和监听器
     */
    protected void setupListView() {
        // The adapter takes the initial list; setItems copies new items into that same list, so
        // the adapter and the click handlers always see the same contents.
        adapter = new JobSelectAdapter(jobs, presenter);

        addView.setOnClickListener(this);
        findButton.setOnClickListener(this);
        addView.setOnClickListener(this);

        // 为AutoListView设置刷新模式:双向刷新
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        // 设置刷新监听器
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Both pull-down and load-more go through requestList; only the action type
                // differs.
                presenter.requestList(ALVActionType.onRefresh);
            }
        });
        listView.setOnLoadListener(new AutoListView.LoadListener() {
            @Override
            public void onLoadMore() {
                presenter.requestList(ALVActionType.onLoad);
            }
        });
        // 为AutoListView单条列表项设置长按监听器
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           final int position, long id) {
                SelectDialog sd = new SelectDialog(JobListActivity.this,
                        getResources().getString(R.string.please_select_an_operation),
                        SelectList.getList(),
                        new SelectKvListener() {
                            @Override
                            public void onSelect(SelectKv skv) {
                                // 删除
                                if (skv.id == 1) {
                                    // position is the list-view position, one ahead of jobs, so
                                    // position 1 is jobs.get(0). The raw position goes to
                                    // applySelection so that onResultCode can later remove the
                                    // same row.
                                    Job job = jobs.get(position - 1);
                                    presenter.applySelection(job.id, position);
                                }
                                else {
                                    // Any choice other than 1 passes -2 to updateStatus for the
                                    // job and only shows the resulting message; the row stays in
                                    // jobs until the next load.
                                    presenter.updateStatus(jobs.get(position - 1).id, -2, new DataCallback() {
                                        @Override
                                        public void onError(int errorType, String errorMsg) {
                                            showShortToast(errorMsg);
                                        }

                                        @Override
                                        public void onData(String msg, Object data) {
                                            showShortToast(msg);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                sd.show();

                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent();
                // The tapped job's id, bsName and unloadingSite are sent as extras under those
                // keys; tapping position 2 sends the fields of jobs.get(1).
                intent.putExtra("jobId", jobs.get(position - 1).id);
                intent.putExtra("bsName", jobs.get(position - 1).bsName);
                intent.putExtra("unloadingSite", jobs.get(position - 1).unloadingSite);
                intent.setClass(context, JobRoutePriceActivity.class);
                startActivity(intent);
            }
        });
        listView.setAdapter(adapter);
        // Starts the first load; onResume also calls requestList on every resume, including the
        // first one.
        listView.fireRefresh();
    }


    /**
     * after page load,do refresh data
     */
    @Override
    protected void onResume() {
        presenter.requestList(ALVActionType.onRefresh);
        super.onResume();
    }

    /**
     * 输入框通过关键字进行对应查询
     */
    @Override
    public String getCarNum() {

        // An empty box gives null rather than an empty string.
        if (!TextUtils.isEmpty(keywordEdit.getText())) {
            return keywordEdit.getText().toString();
        }

        return null;
    }
    
    /**
     * 按钮的事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Find reloads the list through fireRefresh and hides the keyboard; add opens
            // JobActivity, and onResume reloads the list when the user comes back.
            case R.id.btn_find:
                // 编辑框输入值之后点击查询，显示对应信息
                listView.fireRefresh();
                hideKeyboard();
                break;
            case R.id.tv_add:
                startPage(JobActivity.class);
                hideKeyboard();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_select);
        initViews();
        setupListView();
    }

    @Override
    public void onLoadResult(boolean hasMore, int total) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(total);
    }

    @Override
    public List<Job> getItems() {
        return jobs;
    }

    @Override
    public void setItems(List<Job> items) {
        // Skipping the copy matters when the same list is handed back, because clear would empty
        // it before addAll could read it. The adapter is not notified here; notifyChanged does
        // that.
        if (items != jobs) {
            jobs.clear();
            jobs.addAll(items);
        }
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * position is the list position given to applySelection, so position 3 removes jobs.get(2)
     * before the adapter redraws.
     */
    @Override
    public void onResultCode(int position) {
        // 移除列表项
        jobs.remove(position - 1);
        adapter.notifyDataSetChanged();
    }
}
