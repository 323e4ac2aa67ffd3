/*
 * Lists the users for the company whose cunId arrived in the intent, and lets each be moved to
 * another permission group. KingUserPresenter is built on this view, which exposes cunId through
 * getCunId and takes results through setDatas, notifyData and completeRefresh. Tapping a row opens
 * AccessManagementActivity for a result. The returned AuthUserGroup's authGroupId is then sent
 * with that row's id and status to updateAuthGroup. The list loads during setup and again on every
 * onResume.
 */
package brameTra.coOperativeCorporation.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import core.callback.OnResultCallback;
import core.cooperate.adapter.KingUserAdapter;
import core.cooperate.presenter.KingUserPresenter;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.coOperativeCorporation.model.KingUserModel;
import brameTra.enums.ALVActionType;
import brameTra.enums.ALVRefreshMode;
import brameTra.user.view.AccessManagementActivity;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * @描述 王牌用户
 */
public class KingUserActivity extends BaseActivity implements KingUserView {
    private AutoListView listView;//listView
    private int cunId;//选择的机构id
    private KingUserPresenter kingUserPresenter;//presenter
    private List<KingUserModel> kingUsers;//kingUsers
    private KingUserAdapter kingUserAdapter;//adapter
    /**
     * Holds the most recently picked group and is overwritten by each result.
     */
    private int authGroupId;//权限组id

    @Override
    public int getCunId() {
        return cunId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_king_user);
        findViews();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back to the foreground, for example after
        // AccessManagementActivity closes.
        listView.startRefresh();
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.showToast(msg);
    }

    @Override
    protected void setupViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is missing.
            cunId = intent.getIntExtra("cunId", 0);
        }
        kingUsers = new ArrayList<>();
        kingUserPresenter = new KingUserPresenter(this);
        // The adapter receives the presenter, not this activity.
        kingUserAdapter = new KingUserAdapter(kingUsers, kingUserPresenter);

        // With the mode set to DISABLE, loading here comes from the explicit startRefresh calls.
        listView.setRefreshMode(ALVRefreshMode.DISABLE);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                kingUserPresenter.getList(ALVActionType.onRefresh);
            }
        });
        listView.setAdapter(kingUserAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                openActivityForResult(AccessManagementActivity.class, new OnResultCallback() {
                    @Override
                    public void onResult(int resultCode, Object result) {
                        // The cast assumes AccessManagementActivity returns an AuthUserGroup;
                        // resultCode is not checked before it.
                        AuthUserGroup model = (AuthUserGroup) result;
                        authGroupId = model.authGroupId;
                        // Sends the tapped row's id and current status together with the newly
                        // chosen group id.
                        kingUserPresenter.updateAuthGroup(kingUsers.get(position).id, kingUsers.get(position).status, authGroupId);
                    }
                });
            }
        });
        //进入后自动刷新
        listView.startRefresh();
    }

    @Override
    protected void findViews() {
        listView = (AutoListView) findViewById(R.id.alv_list);
    }

    @Override
    public List<KingUserModel> getDatas() {
        return kingUsers;
    }

    @Override
    public void setDatas(List<KingUserModel> resultList) {
        // Only the field is replaced; getDatas and the row-click lookup read the new list from it.
        kingUsers = resultList;
    }

    @Override
    public void notifyData() {
        // Redraws the rows from the adapter's data.
        kingUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void completeRefresh(boolean isSuccess, int dataSize) {
        // Ends the refresh state, then passes the item count reported by the presenter to
        // setEndMark.
        listView.onRefreshComplete(isSuccess);
        listView.setEndMark(dataSize);
    }

}
