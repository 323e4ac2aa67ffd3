/*
 * Shows one level of a user group's menu tree and lets each entry, or all entries at once, be
 * switched between status 0 and -1. The parent id, group id and title come from the launching
 * intent, and tapping an entry with sub-menus opens another copy of this screen one level down.
 * ApiMenuBiz loads the level and sends status changes, calling back through the ApiMenuView
 * methods here to replace the list, set the select-all icon and refresh the adapter.
 */
package brameTra.userGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.enums.ALVRefreshMode;
import brameTra.userGroup.adapter.ApiMenuAdapter;
import brameTra.userGroup.biz.ApiMenuBiz;
import brameTra.userGroup.model.ApiMenu;
import brameTra.userGroup.view.ApiMenuView;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class ApiMenuActivity extends BaseActivity implements ApiMenuView {

    private AutoListView listView;
    private ImageView switchView;
    private ApiMenuBiz biz;
    private int pid = 0;
    private int userGroupId = 0;
    private ApiMenuAdapter adapter;
    private List<ApiMenu> menus;
    private String title;
    private TextView nameView;
    /**
     * Holds 0 only when every row has status 0 and -1 otherwise, as recomputed in
     * onMenuStatusChanged. Each load also sets it from the server through onMenuSelected.
     */
    private int selectAllStatus;
    private void updateSwitchIcon(int status) {
        if (status == 0) {
            switchView.setImageResource(R.drawable.kai);
        } else {
            switchView.setImageResource(R.drawable.guan);
        }
    }
    @Override
    public void onMenuSelected(int status) {
        selectAllStatus = status;
        updateSwitchIcon(status);
    }

    protected void initData() {

        biz = new ApiMenuBiz(this, this);
        menus = new ArrayList<ApiMenu>();
        adapter = new ApiMenuAdapter(menus,this);
        Intent intent = getIntent();
        if (intent != null) {
            pid = intent.getIntExtra("pid", 0);
            userGroupId = intent.getIntExtra("userGroupId", 0);
            title = intent.getStringExtra("title");
        }
        listView.setRefreshMode(ALVRefreshMode.DISABLE);
        listView.setOnRefreshListener(new AutoListView.RefreshListener() {
            @Override
            public void onRefresh() {
                // A group id of 0, the default when the intent lacks one, is not loaded, so the
                // screen shows a message and closes instead.
                if (userGroupId > 0) {
                    biz.loadMenus(pid, userGroupId);
                } else {
                    BaseApp.toast(getResources().getString(R.string.user_group_cannot_be_empty));
                    finish();
                }
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only entries with sub-menus open a child screen. The pid and title fields are
                // overwritten with the chosen entry before being passed on.
                if (menus.get(position).subMenuCount > 0) {
                    pid = menus.get(position).id;
                    title = menus.get(position).titleShow;
                    Intent intent = new Intent();
                    intent.setClass(ApiMenuActivity.this, ApiMenuActivity.class);
                    intent.putExtra("pid", pid);
                    intent.putExtra("userGroupId", userGroupId);
                    intent.putExtra("title", title);
                    startActivity(intent);
                }
            }
        });
        listView.fireRefresh();

        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag between 0 and -1 and collects only the ids whose status equals
                // the old flag, which are the rows that will change. For example, statuses [0, -1,
                // 0] with flag -1 give flag 0 and just the second row's id. All rows take the new
                // status locally before the request is sent, and if no row matches, ids stays
                // null.
                int oldStatus = selectAllStatus;
                if (selectAllStatus == 0) {
                    selectAllStatus = -1;
                } else {
                    selectAllStatus = 0;
                }
                String ids = null;
                for (int i = 0; i < menus.size(); i++) {
                    if (menus.get(i).status == oldStatus) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = "" + menus.get(i).id;
                        } else {
                            ids += "," + menus.get(i).id;
                        }
                    }
                    menus.get(i).status = selectAllStatus;
                }
                // Position -1 makes the success callback's onMenuStatusChanged return at once,
                // since the loop above already updated every row.
                biz.updateStatus(userGroupId, -1, selectAllStatus, ids);
                updateSwitchIcon(selectAllStatus);
            }
        });
        if (!TextUtils.isEmpty(title)) {
            nameView.setText(title);
        }
    }

    @Override
    public void onMenuStatusChanged(int position, int status) {
        if (position < 0) return;
        // Switching a row to -1 sets the flag to -1. Switching a row to 0 sets the flag to 0 only
        // if no row is still -1, so statuses [0, 0, -1] keep the flag at -1.
        menus.get(position).status = status;
        //如果是打开,检查是不是全部打开,如果是,就将全选打开
        //如果是关闭,那么将全选关闭
        if (status == -1) {
            selectAllStatus = status;
        } else {
            selectAllStatus = 0;
            for (int i = 0; i < menus.size(); i++) {
                if (menus.get(i).status == -1) {
                    selectAllStatus = -1;
                }
            }
        }
        updateSwitchIcon(selectAllStatus);
    }

    protected void initViews() {
        switchView = (ImageView) findViewById(R.id.iv_switch);
        listView = (AutoListView) findViewById(R.id.alv_auth_menu);
        nameView = (TextView) findViewById(R.id.name);
    }


    /**
     * ApiMenuBiz.updateStatus calls this on both outcomes to hide the loading indicator shown
     * through showTitle.
     */
    @Override
    public void refresh() {
        hideLoading();
    }

    @Override
    public void showTitle(String msg) {
        showLoading(msg);
    }

    @Override
    public void onLoadResult(boolean isSuccess, int endMark) {
        listView.onDataLoaded(isSuccess);
        listView.setEndMark(endMark);
    }

    @Override
    public void setItems(List<ApiMenu> menus) {
        this.menus = menus;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter calls this when a row's switch is tapped. It sends that one id with the row
     * position, so a successful reply updates just that row.
     */
    @Override
    public void onMenuOrderChanged(int menuId, int status, int position) {
        biz.updateStatus(userGroupId, position, status, "" + menuId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_menu);
        // initViews must come first because initData attaches the listeners and the adapter to the
        // views it finds.
        initViews();
        initData();
    }

    @Override
    public List<ApiMenu> getItems() {
        return menus;
    }


}
