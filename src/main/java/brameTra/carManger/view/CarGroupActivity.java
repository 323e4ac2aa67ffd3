/*
 * Shows car groups as a picker and hands the chosen one back through sendEvent with code 6 before
 * closing. The select extra decides whether the refresh asks CarGroupBiz for group options or for
 * the full group list. CarGroupBiz reports back through the CarGroupView callbacks, filling the
 * list via setItems and passing paging state via onLoadResult. Pull refresh is disabled, so the
 * only load is the one fired at the end of initData.
 */
package brameTra.carManger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.carManger.adapter.CarGroupAdapter;
import brameTra.carManger.biz.CarGroupBiz;
import brameTra.carManger.model.CarGroup;
import brameTra.carManger.model.CarGroupDetail;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class CarGroupActivity extends BaseBottomActivity implements CarGroupView{
    private AutoListView listView;
    private List<CarGroup> groups;
    private CarGroupAdapter adapter;
    private CarGroupBiz biz;
    private TextView noDataText, cancelText, closeText;
    /**
     * Read from the select extra; true loads group options, false the full group list.
     */
    private boolean selectMode;

    protected void initViews() {
        listView = findViewById(R.id.list);
        cancelText = findViewById(R.id.tv_cancel);
        noDataText = findViewById(R.id.tv_no_data);
        closeText = findViewById(R.id.tv_close);
    }

    @Override
    protected void initData() {
        super.initData();
        // 是否是选择模式
        selectMode = getIntent().getBooleanExtra("select", false);

        groups = new ArrayList<CarGroup>();
        adapter = new CarGroupAdapter(groups);
        listView.setAdapter(adapter);
        biz = new CarGroupBiz(this);
        // With pull refresh disabled, fireRefresh at the end of initData is the only trigger of
        // this listener, so the listener must be set before that call.
        listView.setRefreshMode(ALVRefreshMode.DISABLE);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {

            @Override
            public void onRefresh() {
                if(selectMode){
                    biz.loadGroupOptions(ALVActionType.onRefresh);
                }else{
                    biz.loadGroupList(ALVActionType.onRefresh);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                CarGroup group = groups.get(position);
                sendEvent(6,group); // 选择组信息
                finish();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A group with id 0 and the please-select label is sent in place of a real group,
                // so event 6 fires even when nothing is picked.
                CarGroup group = new CarGroup();
                group.id =0;
                group.groupName = getString(R.string.please_select_group);
                sendEvent(6,group); // 选择组信息
                finish();
            }
        });
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listView.fireRefresh();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.car_group);
        initViews();
        initData();
    }

    @Override
    public void onGroupRemoved(int position) {

    }

    @Override
    public void showGroupDetail(CarGroupDetail detail) {

    }

    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void notifyChanged() {

    }

    @Override
    public void onError(String language) {

    }

    @Override
    public void onLoadResult(boolean hasMore, int endMark) {
        // Passes paging state on to the list view; hasMore and endMark come from CarGroupBiz.
        listView.onDataLoaded(hasMore);
        listView.setEndMark(endMark);
    }

    @Override
    public List<CarGroup> getItems() {
        return groups;
    }

    @Override
    public void setItems(List<CarGroup> groupList) {
        // Replaces the list the item click reads from and resizes the list view to the new item
        // count; the no-data text shows only when the list is empty.
        groups = groupList;
        adjustListHeight(groupList.size(),listView,70,46);
        if(groupList.size()>0){
            noDataText.setVisibility(View.GONE);
        }else{
            noDataText.setVisibility(View.VISIBLE);
        }
    }
}
