/*
 * Shows a list of permission groups, lets the user pick one, returns the choice to the opener and
 * closes. initData builds an empty backing list and adapter, creates AuthUserGroupBiz with this
 * activity as its view and asks it to load groups. The presenter then fills the list through
 * getItems and setItems and refreshes the display through notifyChanged and onLoadResult. Picking
 * a row that is not a group header, or pressing the cancel button, sends a SELECT_RESULT event and
 * finishes.
 */
package brameTra.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBottomActivity;
import brameTra.base.RequestCodes;
import brameTra.enums.ALVRefreshMode;
import brameTra.user.adapter.AuthUserGroupAdapter;
import brameTra.userGroup.biz.AuthUserGroupBiz;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.userGroup.view.AuthUserGroupView;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class AccessManagementActivity extends BaseBottomActivity implements AuthUserGroupView {

    private AutoListView groupListView;
    private List<AuthUserGroup> groupList;
    private AuthUserGroupAdapter groupAdapter;
    private TextView cancelView,noDataView;
    private ImageView closeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_management);
        initViews();
        initData();
    }

    protected void initViews() {
        groupListView = findViewById(R.id.list);
        cancelView = findViewById(R.id.tv_cancel);
        noDataView = findViewById(R.id.tv_no_data);
        closeView = findViewById(R.id.tv_close);
    }

    @Override
    protected void initData() {
        super.initData();
        groupList = new ArrayList<>();
        groupAdapter = new AuthUserGroupAdapter(groupList);
        groupListView.setAdapter(groupAdapter);
        AuthUserGroupBiz presenter = new AuthUserGroupBiz(this);
        // Refresh gestures are disabled; groups are loaded once, when the screen opens.
        groupListView.setRefreshMode(ALVRefreshMode.DISABLE);
        presenter.loadUserGroups();

        groupListView.setOnItemClickListener((parent, view, position, id) -> onGroupItemClick(parent, view, position, id));
        cancelView.setOnClickListener(this::onNoPermissionClick);
        closeView.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onLoadResult(boolean isSuccess, int endMark) {
        groupListView.onDataLoaded(isSuccess);
        groupListView.setEndMark(endMark);
    }

    @Override
    public List<AuthUserGroup> getItems() {
        return groupList;
    }

    @Override
    public void setItems(List<AuthUserGroup> items) {
        // Refills the same list object the adapter was built with instead of reassigning it; the
        // redraw itself happens in notifyChanged.
        groupList.clear();
        groupList.addAll(items);
        adjustListHeight(items.size(),groupListView,60,46);
        // The no-data label is visible only when the loaded list is empty.
        if(items.size() > 0){
            noDataView.setVisibility(View.GONE);
        }else{
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyChanged() {
        groupAdapter.notifyDataSetChanged();
    }

    private void onGroupItemClick(AdapterView parent, View view, int position, long id) {
        AuthUserGroup result = groupList.get(position);
        // Rows marked isGroup are headers, so clicks on them are ignored and only real groups can
        // be chosen.
        if(result.isGroup){
            return;
        }
        sendEvent(RequestCodes.SELECT_RESULT, result);
        finish();
    }

    private void onNoPermissionClick(View view) {
        // Builds a result with ugid 0 and the optionPermissions string as its name instead of a
        // listed group, then returns it the same way as a row pick.
        AuthUserGroup result = new AuthUserGroup();
        result.ugid = 0;
        result.groupName = getString(R.string.optionPermissions);
        sendEvent(RequestCodes.SELECT_RESULT, result);
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }
}
