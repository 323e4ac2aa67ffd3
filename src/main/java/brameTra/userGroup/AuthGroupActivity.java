/*
 * Shows a pull-to-refresh list of auth groups and serves as the view half of a presenter pair.
 * onCreate sets the layout, finds the list, then setupList builds the list, presenter and adapter
 * and starts a refresh right away. A refresh calls presenter.loadData(), and the presenter reports
 * back through setAuthGroups, notifyDataChanged, onLoadComplete or onLoadError. The adapter is
 * given this activity too, so row deletions come back through deleteGroup to the presenter.
 */
package brameTra.userGroup;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.enums.ALVRefreshMode;
import brameTra.userGroup.view.AuthGroupView;
import brameTra.userGroup.model.AuthGroup;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class AuthGroupActivity extends BaseActivity implements AuthGroupView {

    private brameTra.userGroup.presenter.AuthGroupPresenter presenter;

    private AutoListView listView;

    private brameTra.userGroup.adapter.AuthGroupAdapter adapter;

    private List<AuthGroup> authGroups;

    @Override
    public List<AuthGroup> getAuthGroups() {
        return authGroups;
    }

    @Override
    public void onLoadError(String msg) {
        BaseApp.showToast(msg);
        // Ends the refresh after the error toast; the user can pull to load again.
        listView.onRefreshComplete(false);

    }

    @Override
    public void deleteGroup(int position) {
        // Passes the adapter row position straight to the presenter, which owns the delete and any
        // reload that follows.
        presenter.deleteGroup(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.auth_menu_add);

        // Must run before setupList, which uses listView and would fail on a null reference
        // otherwise.
        findViews();
        setupList();
    }

    protected void setupList() {
        authGroups = new ArrayList<>();
        presenter = new brameTra.userGroup.presenter.AuthGroupPresenter(this);
        // The adapter is built over the same list object held in authGroups, and gets this
        // activity as its view so it can call deleteGroup.
        adapter = new brameTra.userGroup.adapter.AuthGroupAdapter(authGroups,this);
        listView.setAdapter(adapter);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();
            }
        });

        // Starts a refresh as soon as the screen opens, so nothing has to be pulled for the first
        // load.
        listView.startRefresh();

    }

    protected void findViews() {

        listView = (AutoListView) findViewById(R.id.alv_add_ug);

    }

    @Override
    public void setAuthGroups(List<AuthGroup> authGroups) {

        this.authGroups = authGroups;

    }

    @Override
    public void notifyDataChanged() {

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onLoadComplete(boolean isLoadAll, int endMark) {
        // isLoadAll goes to the list's refresh state and endMark is stored on the list after the
        // refresh ends.
        listView.onRefreshComplete(isLoadAll);
        listView.setEndMark(endMark);
    }
}
