/*
 * Drives the user-group screen. Each UserList is a group of EmpowerListModel users; group headers
 * show the name and member count, and child rows show a user's avatar, contact details, car number
 * and account state. Row widgets hand off to the private handlers: the switch icon goes to
 * toggleStatus, a long press to confirmDelete, the transfer button to openEditCompany, and a plain
 * tap to the OnChildClickListener given to the constructor. Server requests go through a
 * UserListBiz built from the same UserListView that receives group-tap callbacks. Status 0 means
 * enabled, -1 quit and -2 login disabled.
 */
package brameTra.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import brameTra.fix.ui.activity.permission.PermissionSettingActivity;

import java.util.List;

import brameTra.base.UserSession;
import brameTra.coOperativeCorporation.model.EmpowerListModel;
import brameTra.interfaces.ActionCallback;
import brameTra.user.biz.UserListBiz;
import brameTra.user.model.UserList;
import brameTra.user.view.EditMyCompanyActivity;
import brameTra.user.view.UserListView;
import brameTra.widget.ViewHolder;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

/**
 * 用户组列表 Adapter
 */
public class UserGroupAdapter extends BaseExpandableListAdapter {
  /**
   * Built in the constructor from the callback, so this view and its requests share the same
   * UserListView.
   */
  private UserListBiz userBiz;
  private List<UserList> userGroups;
  private UserListView callback;
  private Context context;
  /**
   * Receives the row taps that performChildClick forwards from getChildView.
   */
  private final ExpandableListView.OnChildClickListener childClickListener;

  /**
   * c is the child position, passed on to updateUserRole. An enabled user (status 0) gets a
   * dialog; any other status goes straight back to 0, for example -2 becomes 0 with one tap. The
   * model's status is written locally, but this method does not refresh the row.
   */
  private void toggleStatus(final EmpowerListModel currUser, final int c, View v) {
    final CommonAlertDialog dialog = new CommonAlertDialog(context);
    if (currUser.status == 0) {
      /**
       * 點擊開啟的狀態，則彈出：停用登錄和退出
       */
      dialog.showDialog(context.getString(R.string.please_select_the_closing_type),
              context.getString(R.string.disable_login), context.getString(R.string.quit),
              new ActionCallback() {
                @Override
                public void onStart() {
                  // onStart belongs to the first button, disable login, so the user moves to -2.
                  userBiz.updateUserRole(currUser.userKey, -2, c);
                  currUser.status = -2;
                  dialog.dismiss();

                }

                @Override
                public void onCancel() {
                  // onCancel belongs to the second button, quit, so the user moves to -1.
                  userBiz.updateUserRole(currUser.userKey, -1, c);
                  currUser.status = -1;
                  dialog.dismiss();
                }
              });

    } else {
      // 關閉狀態時直接重新開啟
      userBiz.updateUserRole(currUser.userKey, 0, c);
      currUser.status = 0;
    }

  }

  /**
   * Long-click handler. CommonAlertDialog calls onStart for the first button (cancel) and onCancel
   * for the second (sure), so the action sits in onCancel. Always returns true so the long press
   * is consumed.
   */
  private boolean confirmDelete(final EmpowerListModel currUser, View v) {


    final CommonAlertDialog dialog = new CommonAlertDialog(context);
    dialog.showDialog("请谨慎操作，删除后将无法恢复", context.getString(R.string.cancel),
            context.getString(R.string.sure), new ActionCallback() {
              @Override
              public void onStart() {
                dialog.dismiss();
              }

              @Override
              public void onCancel() {
                // The confirmed action passes only the user's key to userBiz.searchUsers and then
                // closes the dialog.
                userBiz.searchUsers(currUser.userKey);
                dialog.dismiss();
              }
            });


    return true;
  }

  /**
   * Opens EditMyCompanyActivity for the signed-in user's own company, with ids read from
   * UserSession, type 1 and isShowMaster 1. UserSession must already hold a user.
   */
  private void openEditCompany(View v) {
    Intent intent = new Intent();
    intent.setClass(context, EditMyCompanyActivity.class);
    intent.putExtra("title", context.getString(R.string.edit_company_name));
    intent.putExtra("companyId", UserSession.getInstance().user.companyId);
    intent.putExtra("companyKey", UserSession.getInstance().user.companyKey);
    intent.putExtra("type", 1);
    intent.putExtra("isShowMaster", 1);
    context.startActivity(intent);
  }

  private void performChildClick(int g, int c, View v) {
    // Passes null as the parent, so the listener must not rely on its first argument. The id is
    // the child position, from getChildId.
    childClickListener.onChildClick(null, v, g, c, getChildId(g, c));
  }

  private void toggleGroupExpand(UserList item, ViewHolder holder, int g, View v) {
    // The flag flips first; true shows arrow_down and false shows arrow_up. onListLoaded receives
    // the group and its position before the new flag is stored.
    boolean isOnclick = !item.isOnclick;
    if (isOnclick) {
      holder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_down);
    } else {
      holder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_up);
    }
    callback.onListLoaded(userGroups.get(g), g);
    item.isOnclick = isOnclick;
  }

  /**
   * PermissionSettingActivity receives the group's authUserGroupId under "id".
   */
  private void openRolePermission(UserList item, View v) {
    Intent intent = new Intent(context, PermissionSettingActivity.class);
    intent.putExtra("id", item.authUserGroupId);
    context.startActivity(intent);
  }


  public UserGroupAdapter(List<UserList> userGroups, UserListView callback, Context context, ExpandableListView.OnChildClickListener childClickListener) {
    this.userGroups = userGroups;
    this.callback = callback;
    this.context = context;
    this.userBiz = new UserListBiz(callback);
    this.childClickListener = childClickListener;
  }


  @Override
  public int getGroupCount() {
    return userGroups.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return userGroups.get(groupPosition).userList.size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return userGroups.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return userGroups.get(groupPosition).userList.get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                           ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_group, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    final UserList item = userGroups.get(groupPosition);

    // Example: a group named Drivers with groupUserCount 3 shows "Drivers (3)".
    holder.setText(R.id.tv_user_group_name, item.userGroupName + " (" + item.groupUserCount + ")");

    RelativeLayout ll_layout = (RelativeLayout) holder.findView(R.id.rl_layout);
    // Tapping the header runs toggleGroupExpand, so expansion goes through the callback.
    ll_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         toggleGroupExpand(item, holder, groupPosition, view);
      }
    });
    TextView tv_king_user = (TextView) holder.findView(R.id.tv_king_user);
    tv_king_user.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
         openRolePermission(item, view);
      }
    });
    // Only manageAccess 1 shows the role-permission entry; any other value hides it on recycled
    // rows too.
    if (item.manageAccess == 1) {
      tv_king_user.setVisibility(View.VISIBLE);
    } else {
      tv_king_user.setVisibility(View.GONE);

    }
    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    final EmpowerListModel currUser = userGroups.get(groupPosition).userList.get(childPosition);
    //user's icon;
    if (TextUtils.isEmpty(currUser.avatarFullImage)) {
      holder.setImageDrawableRes(R.id.bs_image, R.drawable.default_avatar);
    } else {
      holder.setImageUrl(R.id.bs_image, currUser.avatarFullImage);
    }
    holder.setText(R.id.tv_user_name, currUser.userName)
            .setText(R.id.tv_mobile, currUser.mobile);

    if (TextUtils.isEmpty(currUser.carNum)) {
      holder.setVisibility2(R.id.tv_car_num, View.GONE);
    } else {
      holder.setText(R.id.tv_car_num, currUser.carNum).setVisibility2(R.id.tv_car_num, View.VISIBLE);
    }
    final ImageView imageView = (ImageView) holder.findView(R.id.image_switch);//开启关闭
    final TextView notActiveTextView = (TextView) holder.findView(R.id.tv_not_active);//未激活
    final TextView disableLoginTextView = (TextView) holder.findView(R.id.tv_disable_login);//停用
    final TextView primaryAccountNumber = (TextView) holder.findView(R.id.tv_primary_account_number);//主号
    // -1 only sets the off icon, leaving disableLoginTextView as the recycled view had it. -2
    // shows the disabled label. Any other status shows the on icon and hides that label.
    switch (currUser.status) {
      case -1:
        imageView.setBackgroundResource(R.drawable.guan);
        break;
      case -2:
        imageView.setBackgroundResource(R.drawable.guan);
        disableLoginTextView.setVisibility(View.VISIBLE);
        notActiveTextView.setVisibility(View.GONE);
        break;
      default:
        imageView.setBackgroundResource(R.drawable.kai);
        disableLoginTextView.setVisibility(View.GONE);
        break;
    }
    if (currUser.isMaster == 1) {
      primaryAccountNumber.setVisibility(View.VISIBLE);
    } else {
      primaryAccountNumber.setVisibility(View.GONE);
    }
    // The child position, not the group position, is what toggleStatus forwards to updateUserRole.
    imageView.setOnClickListener((v)-> UserGroupAdapter.this.toggleStatus(currUser, childPosition, v));
    // This runs after the switch, so it has the final say on the not-active label. For example, a
    // user with activate 0 and status -1 still shows it.
    if (currUser.activate == 1 || currUser.status == -2) {
      notActiveTextView.setVisibility(View.GONE);
    } else {
      notActiveTextView.setVisibility(View.VISIBLE);
    }
    // A long press anywhere on the row opens the delete confirmation, and its true return value
    // consumes the press.
    convertView.setOnLongClickListener((v)-> UserGroupAdapter.this.confirmDelete(currUser, v));

    // 主号本人登录时显示“转让主号”按钮
    TextView btnTransfer = (TextView) holder.findView(R.id.btn_transfer);

    // The transfer button appears only on the master row of the signed-in user, compared ignoring
    // case; otherwise both visibility and listener are cleared on recycled rows. A master row's
    // userKey must be non-null.
    if (currUser.isMaster == 1) {
      if (currUser.userKey.equalsIgnoreCase(UserSession.getInstance().user.userKey)) {
        btnTransfer.setVisibility(View.VISIBLE);
        btnTransfer.setOnClickListener((v)-> UserGroupAdapter.this.openEditCompany(v));

      } else {
        btnTransfer.setVisibility(View.GONE);
        btnTransfer.setOnClickListener(null);
      }
    } else {
      btnTransfer.setVisibility(View.GONE);
      btnTransfer.setOnClickListener(null);
    }
    // A row-level tap listener takes over from the list's own child-click dispatch, so taps reach
    // childClickListener only through performChildClick.
    convertView.setOnClickListener((v)-> UserGroupAdapter.this.performChildClick(groupPosition, childPosition, v));

    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }
}
