/*
 * Shows add-user entries grouped under titles in an expandable list with pull-down refresh.
 * AddUserBiz is created with this activity as its view. It loads entries on every onResume and on
 * each pull-down, and delivers them through setItems, notifyChanged and onLoadResult, where
 * onLoadResult ends the refresh animation and records the end mark.
 */
package brameTra.user.view;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVRefreshMode;
import brameTra.user.adapter.AddUserExpandableAdapter;
import brameTra.user.biz.AddUserBiz;
import brameTra.user.model.AddUser;
import brameTra.widget.expandable.AutoExpandableListView;

import net.peldevia.bsms.R;

public class AddUserListActivity extends BaseActivity implements AddUserView {

    private AutoExpandableListView userListView;
    private List<AddUser> userList;
    private AddUserExpandableAdapter userAdapter;
    private AddUserBiz presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_list);
        findViews();
        setupList();
    }

    protected void setupList() {
        userList = new ArrayList<>();
        presenter = new AddUserBiz(this);
        userAdapter = new AddUserExpandableAdapter(userList, this);
        // HEAD mode together with the refresh callback reruns loadUsers on each pull-down.
        userListView.setRefreshMode(ALVRefreshMode.HEAD);
        userListView.setOnRefreshListener(new AutoExpandableListView.RefreshCallback() {
            @Override
            public void onRefresh() {
                presenter.loadUsers();
            }
        });
        userListView.setAdapter(userAdapter);

    }

    protected void findViews() {
        userListView = (AutoExpandableListView) findViewById(R.id.list);
    }

    @Override
    public void onLoadResult(boolean isSuccess, int endMark) {
        userListView.finishLoad(isSuccess);
        userListView.setEndMark(endMark);
    }

    @Override
    public List<AddUser> getItems() {
        return userList;
    }

    @Override
    public void setItems(List<AddUser> items) {
        // Reassigns the field instead of refilling it, so getItems now returns the new list while
        // the adapter is not handed it here; every group is then expanded.
        userList = items;
        if(items.size() > 0){
            for (int i = 0; i < items.size(); i++) {
                userListView.expandGroup(i);
                userListView.isEnabled();
            }
        }
    }

    @Override
    public void notifyChanged() {
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, so entries changed on other
        // screens appear.
        presenter.loadUsers();
    }
}
