/*
 * Shows a pull-to-refresh list of invitation confirmations. onCreate binds the list view first,
 * then builds one backing list that both the adapter and getItems share. A head pull or
 * fireRefresh asks InvitationBiz for the onRefresh load. InvitationBiz is handed this activity as
 * its view. setItems refills the shared list, notifyChanged redraws it, and onLoadResult ends the
 * refresh and sets the end mark.
 */
package brameTra.user.view;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.user.adapter.InvitationConfirmAdapter;
import brameTra.user.biz.InvitationBiz;
import brameTra.user.model.InvitationConfirm;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 邀请确认列表
 */
public class InvitationConfirmListActivity extends BaseActivity implements InvitationConfirmView {
    private AutoListView listView;
    private InvitationBiz biz;
    private InvitationConfirmAdapter adapter;
    private List<InvitationConfirm> invitations;

    /**
     * Needs bindViews to have run first, because listView is used at once.
     */
    protected void setupList() {
        invitations = new ArrayList<>();
        biz = new InvitationBiz(this);
        adapter = new InvitationConfirmAdapter(this, invitations, biz);
        listView.setRefreshMode(ALVRefreshMode.HEAD);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                biz.loadInvitations(ALVActionType.onRefresh);
            }
        });
        listView.setAdapter(adapter);
        // Starts the first load as soon as the screen is built, the same way a user pull would.
        listView.fireRefresh();
    }

    protected void bindViews() {
        listView = (AutoListView) findViewById(R.id.list);
    }

    @Override
    public void onInvitationDone() {
        // After an invitation is handled, the whole list is reloaded from the head rather than
        // patched.
        listView.fireRefresh();
    }

    @Override
    public void onLoadResult(boolean success, int total) {
        listView.onDataLoaded(success);
        // total is passed straight to the list view to place its end-of-data mark.
        listView.setEndMark(total);
    }

    @Override
    public void setItems(List<InvitationConfirm> datas) {
        // This refills the list the adapter was given, so notifyChanged redraws the new rows;
        // getItems returns this same list.
        List<InvitationConfirm> copy = new ArrayList<>(datas);
        invitations.clear();
        invitations.addAll(copy);
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_confirm);
        bindViews();
        setupList();
    }

    @Override
    public List<InvitationConfirm> getItems() {
        return invitations;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
