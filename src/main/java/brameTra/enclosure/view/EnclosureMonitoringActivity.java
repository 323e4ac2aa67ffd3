/*
 * Shows monitored fences with pull-down refresh, load-more and keyword search, and opens a map
 * screen for a tapped fence. Every load goes through FenceMonitorBiz.loadMonitoring with an action
 * type, the shared fences list and a keyword. Results come back through showFenceList and
 * onLoadResult.
 */
package brameTra.enclosure.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import net.peldevia.bsms.R;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enclosure.Biz.FenceMonitorBiz;
import brameTra.enclosure.adapter.FenceMonitoringAdapter;
import brameTra.enclosure.model.FenceMonitoring;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;

/**
 *   围栏监控
 */

public class EnclosureMonitoringActivity extends BaseActivity implements FenceMonitoringView
{
    private AutoListView fenceListView;
    private FenceMonitoringAdapter monitoringAdapter;
    private List<FenceMonitoring> fences;
    private TextView titleText;
    private String title;
    private FenceMonitorBiz monitoringBiz;
    private EditText searchEdit;
    private Button searchButton;

    protected void bindViews()
    {
        fenceListView =findViewById(R.id.alv_enclosure);
        titleText = (TextView) findViewById(R.id.message_title);
        searchEdit=findViewById(R.id.edit_search);
        searchButton=findViewById(R.id.btn_search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enclosure_monitoring_activity_layout);
        bindViews();
        initList();
    }

    protected void initList()
    {
        Intent intent=getIntent();
        title=intent.getStringExtra("nextTitle");
        titleText.setText(title);
        fences=new ArrayList<>();
        monitoringBiz= new FenceMonitorBiz(this,this);
        monitoringAdapter=new FenceMonitoringAdapter(fences,this,monitoringBiz);
        // Both pull-down refresh and load-more are enabled.
        fenceListView.setRefreshMode(ALVRefreshMode.BOTH);
        fenceListView.setAdapter(monitoringAdapter);

        fenceListView.setOnRefreshListener(() -> {
            refreshFences();
        });

        fenceListView.setOnLoadListener(() -> {
            loadMoreFences();
        });

        /**
         * 根据关键字查询围栏
         */
        searchButton.setOnClickListener(view -> {
            searchFences(view);

        });

        fenceListView.setOnItemClickListener((adapterView, view, i, l) -> {
            onFenceClick(adapterView, view, i, l);

        });


        // Fires the list's refresh to start the first load.
        fenceListView.fireRefresh();
    }

    @Override
    public void hideLoading()
    {
        dismissToast();
    }

    @Override
    public void showInfo(String info)
    {
        showToast(info);
    }

    @Override
    public void showFenceList(List<FenceMonitoring> items, int count)
    {
        // The title count comes from the count argument, not items.size(), so it can exceed the
        // rows shown.
        fences=items;
        monitoringAdapter.notifyDataSetChanged();
        titleText.setText(title+"("+count+")");
    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark)
    {
        fenceListView.onDataLoaded(hasMore);
        fenceListView.setEndMark(endMark);
    }
    private void refreshFences()
    {
        // Refresh and load-more pass an empty keyword, so either one drops an active search
        // filter.
        monitoringBiz.loadMonitoring(ALVActionType.onRefresh, fences,"");
    }

    /**
     * 加载更多
     */
    private void loadMoreFences() {
        monitoringBiz.loadMonitoring(ALVActionType.onLoad, fences,"");
    }
    private void searchFences(View view){
        String keyword=searchEdit.getText().toString();
        // An empty search box does nothing; to clear a search the user refreshes instead.
        if (TextUtils.isEmpty(keyword)){
            return;
        }else{
            monitoringBiz.loadMonitoring(ALVActionType.onRefresh,fences,keyword);
        }
    }

    private void onFenceClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(this,EnclosureMonitoringMapActivity.class);
        // Subtracts one because list positions are offset by one row ahead of the data: position 1
        // maps to fences.get(0).
        FenceMonitoring fenceMonitoring = fences.get(position - 1);
        // Only the fence id is passed to the map screen.
        intent.putExtra("id",fenceMonitoring.id);
        startActivity(intent);
    }
}
