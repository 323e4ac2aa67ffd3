/*
 * Lists the user's groups with pull-to-refresh and links to two other screens. A row tap opens
 * AuthUserGroupInfoActivity with that group's id under the "userGroupId" extra, and the add button
 * opens AuthGroupActivity. Loading goes through AuthUserGroupPresenter, which hands data back via
 * setUserGroups and notifyDataChanged and ends the refresh via onLoadComplete. startRefresh is
 * called from setupList during onCreate and again from onResume, so the list also reloads each
 * time the user comes back from a child screen. Because onResume always follows onCreate, the
 * first display calls startRefresh twice.
 */
package brameTra.userGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVRefreshMode;
import brameTra.userGroup.view.AuthUserGroupView;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class AuthUserGroupActivity extends BaseActivity implements AuthUserGroupView {

    private brameTra.userGroup.presenter.AuthUserGroupPresenter presenter;

    private AutoListView listView;

    private TextView addButton;

    private brameTra.userGroup.adapter.AuthUserGroupAdapter adapter;

    private List<AuthUserGroup> userGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.auth_user_group);

        findViews();

        setupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so edits made in the info or add screens show up
        // without a manual pull.
        listView.startRefresh();

    }

    protected void setupList() {
        userGroups = new ArrayList<>();
        presenter = new brameTra.userGroup.presenter.AuthUserGroupPresenter(this);
        // The adapter wraps the same list object that userGroups refers to at this point.
        adapter = new brameTra.userGroup.adapter.AuthUserGroupAdapter(userGroups);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(AuthUserGroupActivity.this, AuthUserGroupInfoActivity.class);
                // Click positions are treated as one ahead of list indexes: position 1 reads
                // userGroups.get(0), position 2 reads userGroups.get(1).
                intent.putExtra("userGroupId",userGroups.get(position -1 ).id);
                startActivity(intent);
            }
        });


        // The adapter is attached only after the refresh and click listeners are in place, and
        // before startRefresh.
        listView.setAdapter(adapter);
        listView.startRefresh();

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(AuthUserGroupActivity.this, AuthGroupActivity.class);
                intent.putExtra("","");
                startActivity(intent);
            }
        });
    }

    protected void findViews() {

        addButton = (TextView) findViewById(R.id.tv_add);
        listView = (AutoListView) findViewById(R.id.alv_user_group);

    }

    @Override
    public void setUserGroups(List<AuthUserGroup> authGroups) {
        userGroups = authGroups;
    }

    @Override
    public List<AuthUserGroup> getUserGroups() {
        return userGroups;
    }

    @Override
    public void notifyDataChanged() {

        adapter.notifyDataSetChanged();

    }


    @Override
    public void onLoadComplete(boolean isLoadAll, int endMark) {
        listView.onRefreshComplete(isLoadAll);
        listView.setEndMark(endMark);

    }

}
