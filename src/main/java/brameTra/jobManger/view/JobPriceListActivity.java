/*
 * Lists JobPriceModel entries for a job and group and returns the tapped one to the caller.
 * onCreate sizes the window, then runs initViews and initData. initData reads jobId and groupId
 * from the intent, wires the list to JobPriceBiz.loadPrices and starts the first load. setItems
 * refreshes the adapter, resizes the list to its item count and toggles the no-data text.
 */
package brameTra.jobManger.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.jobManger.adapter.JobPriceAdapter;
import brameTra.jobManger.biz.JobPriceBiz;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 路线价格列表页
 */
public class JobPriceListActivity extends BaseBottomActivity
        implements RoutePriceView {

    /**
     * Created in initData before the adapter, which is built on it.
     */
    private List<JobPriceModel> prices;

    private AutoListView listView;
    private JobPriceAdapter adapter;
    private JobPriceBiz presenter;
    private TextView cancelView;
    private int groupId;
    private int jobId;

    private TextView noDataView;

    /**
     * initVars addEvent
     */
    @Override
    protected void initData() {
        // call super
        super.initData();
        presenter = new JobPriceBiz(this);
        prices = new ArrayList<>();
        adapter = new JobPriceAdapter(prices);

        Intent intent = this.getIntent();
        jobId = intent.getIntExtra("jobId", 0);
        // Both extras default to 0 when the caller omits them, and they are passed unchanged to
        // every loadPrices call.
        groupId = intent.getIntExtra("groupId", 0);
        // 为AutoListView设置刷新模式:禁用刷新
        listView.setRefreshMode(ALVRefreshMode.DISABLE);
        // 设置刷新监听器
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // This listener is the only place in this class that calls loadPrices.
                presenter.loadPrices(ALVActionType.onRefresh, jobId, groupId);
            }
        });

        listView.setAdapter(adapter);

        // 选择ListView子项设置
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Here position is used directly as the index into prices, with no offset.
                JobPriceModel unit = prices.get(position);
                returnResult(RequestCodes.RESULT_SELECTED, unit);// 返回所选价格
                finish();
            }
        });

        // 使用AutoListView装载数据
        listView.fireRefresh();

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    protected void initViews() {
        listView = (AutoListView) findViewById(R.id.list);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        noDataView = (TextView) findViewById(R.id.tv_no_data);
    }

    @Override
    public void onLoadResult(boolean hasMore, int total) {
        listView.onDataLoaded(hasMore);
        listView.setEndMark(total);
    }

    @Override
    public List<JobPriceModel> getItems() {
        return prices;
    }

    @Override
    public void setItems(List<JobPriceModel> items) {
        // The new items are copied into the list the adapter was built with.
        if (items != prices) {
            prices.clear();
            prices.addAll(items);
        }
        // The adapter is notified before the list height is set from the new item count.
        adapter.notifyDataSetChanged();
        // 根据条数设置列表高度
        adjustListHeight(prices.size(),
                listView, 55, 44);
        // An empty result shows the no-data text; one or more items hides it.
        if (prices.size() > 0) {
            noDataView.setVisibility(View.GONE);
        }
        else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearItems() {
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is set to full width and content height before super.onCreate runs.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_price_list);
        // initViews must run first, because initData uses listView and cancelView, which would
        // otherwise still be null.
        initViews();
        initData();
    }

}
