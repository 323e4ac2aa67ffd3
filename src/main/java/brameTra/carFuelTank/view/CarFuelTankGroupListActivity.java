/*
 * Shows saved fuel tanks grouped in an always-expanded list with pull-to-refresh and paging, and
 * opens the edit screen for a tapped tank. The CarFuelTankGroupView methods let the list business
 * object read and refill the shared groups list, request an adapter refresh and report load
 * outcomes. onResume triggers a refresh, so the list reloads each time the screen comes back into
 * view, for example after returning from an edit.
 */
package brameTra.carFuelTank.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.carFuelTank.adapter.CarFuelTankGroupAdapter;
import brameTra.carFuelTank.biz.CarFuelTankListBiz;
import brameTra.carFuelTank.model.CarFuelTankGroup;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

/**
 * Description： 用于油箱布局列表
 */
public class CarFuelTankGroupListActivity extends BaseActivity implements CarFuelTankGroupView {
    private CarFuelTankListBiz listBiz;
    private CarFuelTankGroupAdapter adapter;
    private AutoExpandableListView listView;
    /**
     * The single list instance handed to the adapter. It is refilled, never replaced, so the
     * adapter always displays it.
     */
    private List<CarFuelTankGroup> groups;
    private TextView addText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fuel_tank_group);
        bindViews();
        setupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as on every return to this screen, so edits made elsewhere
        // appear without a manual pull.
        listView.notifyRefresh();
    }

    protected void bindViews() {
        listView = (AutoExpandableListView) findViewById(R.id.list);
        addText = (TextView) findViewById(R.id.tv_add);
    }

    protected void setupList() {
        // 初始化列表
        groups = new ArrayList<>();
        adapter = new CarFuelTankGroupAdapter(groups, this);
        listBiz = new CarFuelTankListBiz(CarFuelTankGroupListActivity.this);
        // 绑定刷新模式
        listView.setRefreshMode(ALVRefreshMode.BOTH);
        // 绑定刷新事件
        listView.setOnRefreshListener(new AutoExpandableListView.RefreshCallback() {
            @Override
            public void onRefresh() {
                listBiz.loadList(ALVActionType.onRefresh);
            }
        });
        // 绑定分页事件
        listView.setOnLoadListener(new AutoExpandableListView.LoadCallback() {
            @Override
            public void onLoadMore() {
                listBiz.loadList(ALVActionType.onLoad);
            }
        });
        // 绑定组点击事件
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true consumes group taps, so groups cannot be collapsed.
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                return true;
            }
        });
        // 绑定列表项点击事件
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // Only id and type are passed. A tank from the list always opens the add screen in
                // edit mode when its id is positive.
                Intent intent = new Intent();
                // This indexes the list currently held in groups. setItems refills that same
                // list, so clicks resolve against the list the adapter displays.
                intent.putExtra("id", groups.get(groupPosition).list.get(childPosition).id);
                intent.putExtra("type", groups.get(groupPosition).list.get(childPosition).type);
                intent.setClass(CarFuelTankGroupListActivity.this, CarFuelTankAddActivity.class);
                CarFuelTankGroupListActivity.this.startActivity(intent);
                return true;
            }
        });
        // 绑定添加事件
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button opens CarFuelTankListActivity, not the add screen.
                startPage(CarFuelTankListActivity.class);
            }
        });
        // 绑定列表适配器
        listView.setAdapter(adapter);
    }

    @Override
    public void onLoadResult(boolean result, int status) {
        // The loading state is finished first, then the end mark reflects the status the loader
        // reported.
        listView.finishLoad(result);
        listView.setEndMark(status);
    }

    @Override
    public List<CarFuelTankGroup> getItems() {
        // Returns the live list rather than a copy, so a caller can change what the adapter shows.
        return groups;
    }

    @Override
    public void setItems(List<CarFuelTankGroup> items) {
        // The list the adapter was built with is refilled, so notifyChanged shows the new items.
        if (items != groups) {
            // Skipping the refill when items is groups itself matters: clear would empty the
            // source, and addAll would then add nothing.
            groups.clear();
            groups.addAll(items);
        }
        //设置展开父节点
        for (int i = 0; i < items.size(); i++) {
            // Every group index in items is expanded, and because group taps are consumed they
            // stay open.
            listView.expandGroup(i);
            listView.isEnabled();
        }
    }

    @Override
    public void notifyChanged() {
        // Needed after setItems, because refilling the list alone does not redraw the adapter.
        adapter.notifyDataSetChanged();
    }
}
