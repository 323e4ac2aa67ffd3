/*
 * Edits one user group, chosen by the "userGroupId" int extra. setupListeners reads the id, binds
 * the car-group grid to the shared carGroups list and asks the presenter to load. The presenter
 * answers with setUserGroup, which fills every view, or with showLoading, hideLoading, showMsg,
 * closeActivity and onRefresh. Title, parent ("power") group, status, admin flag, default restore
 * and car-group selection are each sent through their own presenter call. ItemClickListener and
 * CarGroupConfirmCallback reach the package-private presenter, userGroupId, userGroup and
 * carGroups fields directly, so those fields must stay visible within the package.
 */
package brameTra.userGroup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.callback.OnResultCallback;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.carManger.model.CarGroup;
import brameTra.userGroup.view.AuthUserGroupInfoView;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.userGroup.model.PowerSelect;

import net.peldevia.bsms.R;

/**
 * 权限用户组管理
 */
public class AuthUserGroupInfoActivity extends BaseActivity implements AuthUserGroupInfoView {

    /**
     * Kept package-private because the grid click listener and its confirm callback call it
     * directly.
     */
    brameTra.userGroup.presenter.AuthUserGroupInfoPresenter presenter;

    private ImageView switchImage;

    private GridView carGroupGrid;

    private LinearLayout ruleLayout, statusLayout,powerLayout,isAdminLayout;

    private EditText titleEdit;

    private ImageView adminSwitch;

    private TextView updateButton, restoreButton, powerUpdateButton,powerText;

    private brameTra.userGroup.adapter.AuthUserGroupInfoAdapter carGroupAdapter;

    /**
     * Comes from the intent extra, and is 0 when the extra or the intent is missing.
     */
    int userGroupId;

    /**
     * Stays null until the first setUserGroup, which is why the touch listener and the switch
     * handlers check for null.
     */
    AuthUserGroup userGroup;

    /**
     * Backs the grid adapter and is edited in place by ItemClickListener, where each item's status
     * 0 means selected and -1 means not selected.
     */
    List<CarGroup> carGroups;

    /**
     * A local copy of the admin flag that is toggled on tap and sent on each change.
     */
    private int isAdmin;

    /**
     * Holds the parent group picked in PowerSelectActivity and stays 0 until a pick is made, so
     * the power update button refuses to send.
     */
    private int authGroupId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_user_group_info);

        findViews();

        setupListeners();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onRefresh() {
        // Hides the cursor, then reloads with the same id as in setupListeners.
        titleEdit.setCursorVisible(false);
        presenter.loadUserGroup(userGroupId);
    }

    @Override
    public void showMsg(String message) {
            BaseApp.showToast(message);
    }

    @Override
    public void closeActivity() {
        finish();
    }


    @Override
    public void showLoading(String message) {
        showLoadingDialog(message);

    }

    @Override
    public void setUserGroup(AuthUserGroup userGroup) {
        this.userGroup = userGroup;
        // The status switch shows kai only for status 0 and guan for any other value.
        if (userGroup.status == 0) {
            switchImage.setImageResource(R.drawable.kai);
        } else {
            switchImage.setImageResource(R.drawable.guan);
        }
        // A title is editable and its update button is shown only when canDefineTitle is 1.
        if (this.userGroup.canDefineTitle == 1) {
            titleEdit.setFocusable(true);
            updateButton.setVisibility(View.VISIBLE);
        }else {
            titleEdit.setFocusable(false);
            updateButton.setVisibility(View.GONE);
        }

        // An isAdminUser value of -1 hides the rule and status rows, and any other value shows
        // them.
        if (userGroup.isAdminUser == -1){
            ruleLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.GONE);
        }else {
            ruleLayout.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.VISIBLE);
        }


        titleEdit.setText(userGroup.groupTitle);

        // Clears and refills the list in place instead of replacing it, because the adapter holds
        // this exact list object.
        carGroups.clear();
        carGroups.addAll(userGroup.carGroupInfo);
        carGroupAdapter.notifyDataSetChanged();

        // Loads the admin flag into the local copy so the next tap toggles from the server's
        // value.
        isAdmin = userGroup.isAdmin;
        updateSwitchIcon(isAdmin);

        powerText.setText(userGroup.pidGroupTitle);
        // For authGroupId 2, 6 or 8 the power and admin rows are hidden; this method never makes
        // them visible again for other values.
        if (userGroup.authGroupId == 2 || userGroup.authGroupId == 6 || userGroup.authGroupId == 8){
            powerLayout.setVisibility(View.GONE);
            isAdminLayout.setVisibility(View.GONE);
        }
    }

    private void updateSwitchIcon(int status) {
        // Here 1 shows kai and any other value shows guan, the opposite mapping of the status
        // switch in setUserGroup.
        if (status == 1) {
            adminSwitch.setImageResource(R.drawable.kai);
        } else {
            adminSwitch.setImageResource(R.drawable.guan);
        }
    }

    protected void setupListeners() {

        Intent intent = getIntent();
        if (intent != null) {
            userGroupId = intent.getIntExtra("userGroupId", 0);
        }

        carGroups = new ArrayList<>();
        presenter = new brameTra.userGroup.presenter.AuthUserGroupInfoPresenter(this);
        carGroupAdapter = new brameTra.userGroup.adapter.AuthUserGroupInfoAdapter(carGroups);
        carGroupGrid.setAdapter(carGroupAdapter);

        // Loading starts before the listeners below are set, so a tap can arrive while userGroup
        // is still null.
        presenter.loadUserGroup(userGroupId);

        titleEdit.setOnTouchListener(new View.OnTouchListener() {

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts only to ACTION_DOWN after a group has loaded, and returns false so the
                // EditText still handles the touch itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN && userGroup != null) {
                    if (userGroup.canDefineTitle == 1) {
                        titleEdit.setCursorVisible(true);
                    } else {
                        titleEdit.setCursorVisible(false);
                    }
                }
                return false;
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = titleEdit.getText().toString();
                // An empty title is rejected with a toast and nothing is sent.
                if (title.equals("")){
                    BaseApp.showToast("请输入名称~");
                    return;
                }
                // An unchanged title is not sent; the tap instead opens editing with the cursor at
                // the end of the text and the keyboard shown.
                if (title.equals(userGroup.groupTitle)){
                    titleEdit.setCursorVisible(true);
                    titleEdit.setFocusable(true);
                    titleEdit.setSelection(title.length());
                    showKeyboard();
                    return;
                }
                presenter.updateTitle(userGroupId,title);
            }
        });

        powerUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a parent group picked through powerLayout first, since authGroupId stays 0
                // until then.
                if (authGroupId > 0){
                    presenter.updatePower(userGroupId, authGroupId);
                }else {
                    showMsg("请选择上级部门");
                }
            }
        });

        powerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("userGroupId", userGroupId);
                // The picked group is only stored and shown here; powerUpdateButton is what sends
                // it.
                startActivityWithResult(PowerSelectActivity.class, bundle, new OnResultCallback() {
                    @Override
                    public void onResult(int requestId, Object result) {
                        if (result != null) {
                            PowerSelect select = (PowerSelect) result;
                            authGroupId = select.authGroupId;
                            powerText.setText(select.groupTitle);
                        }
                    }
                });
            }
        });


        switchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userGroup == null) {
                    return;
                }
                // Always sends -1 with the group's authGroupId, and leaves the icon alone until
                // setUserGroup runs again.
                presenter.updateStatus(
                        userGroup.authGroupId,
                        -1
                );
            }
        });

        adminSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userGroup == null) {
                    return;
                }
                // Flips 0 to 1 and any other value to 0, and updates the icon before the presenter
                // call, without waiting for its result.
                isAdmin = (isAdmin == 0 ? 1 : 0);
                updateSwitchIcon(isAdmin);
                presenter.updateIsAdmin(userGroup.authGroupId, isAdmin);
            }
        });

        ruleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(AuthUserGroupInfoActivity.this, ApiMenuActivity.class);
                // ApiMenuActivity receives the same group id this screen was opened with.
                intent.putExtra("userGroupId", userGroupId);

                startActivity(intent);
            }
        });

        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.restoreDefault(userGroupId);
            }
        });

        //GridView子视图的点击事件
        carGroupGrid.setOnItemClickListener(new ItemClickListener(this));

    }

    protected void findViews() {
        switchImage = (ImageView) findViewById(R.id.iv_switch);
        carGroupGrid = (GridView) findViewById(R.id.gv_car_group);
        ruleLayout = (LinearLayout) findViewById(R.id.ll_rule);
        statusLayout = (LinearLayout) findViewById(R.id.ll_status);
        titleEdit = (EditText) findViewById(R.id.ed_company);
        updateButton = (TextView) findViewById(R.id.tv_update);
        restoreButton = (TextView) findViewById(R.id.tv_restore_default);
        powerUpdateButton = (TextView) findViewById(R.id.tv_power_update);
        powerText = (TextView) findViewById(R.id.tv_power);
        adminSwitch = (ImageView) findViewById(R.id.iv_admin_switch);
        powerLayout = (LinearLayout) findViewById(R.id.ll_power);
        isAdminLayout = (LinearLayout) findViewById(R.id.ll_is_admin);
    }
}
