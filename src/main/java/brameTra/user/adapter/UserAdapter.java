/*
 * Feeds an ExpandableListView with user groups as parent rows and each group's members as child
 * rows, reading straight from the list passed to the constructor. Group rows show the name, member
 * count and device count. Tapping a header flips the group's isOnclick flag, swaps the arrow icon
 * and hands the group to the view. A permission link, shown only when manageAccess is 1, opens the
 * role settings screen. Child rows show avatar, name, mobile, car number and status labels; the
 * switch icon either re-enables a user at once or opens a dialog to pick closing (0) or leaving
 * (-1). Each choice goes through UserListBiz, updates the item's local status and asks the view to
 * refresh that row.
 */
package brameTra.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrora.common.dialog.Tips5DialogFragment;
import com.dorrora.common.model.BaseUser;

import java.util.List;

import brameTra.coOperativeCorporation.model.EmpowerListModel;
import brameTra.fix.ui.activity.RolePermissionSettingActivity;
import brameTra.user.biz.UserListBiz;
import brameTra.user.model.UserList;
import brameTra.user.view.EditMyCompanyActivity;
import brameTra.user.view.IUserListView;
import brameTra.user.view.UserListActivity;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

/**
 * BaseExpandableListAdapter：ExpandableListView组件下的数据源适配器,
 * ExpandableListView 以树状菜单的形式展现信息
 */
public class UserAdapter extends BaseExpandableListAdapter {
    /**
     * Sends the status changes made from the switch icon; it is built in the constructor around
     * the same view, so the two report to the same screen.
     */
    private UserListBiz mBiz;
    /**
     * Kept by reference, not copied, so the caller's changes appear once the list is notified;
     * every group's userList must be non-null or the count and child lookups throw.
     */
    private List<UserList> datas;
    private IUserListView iUserListView;
    /**
     * Called from getChildView's own whole-row click listener, which replaces the list's normal
     * child-click dispatch.
     */
    private final ExpandableListView.OnChildClickListener mOnChildClickListener;
    /**
     * Used for strings and starting activities, and cast to UserListActivity to show the dialog,
     * so it must be that activity or the switch click throws ClassCastException.
     */
    private Context content;

    public UserAdapter(List<UserList> datas, IUserListView iUserListView, Context context, ExpandableListView.OnChildClickListener mOnChildClickListener) {
        this.datas = datas;
        this.iUserListView = iUserListView;
        this.content=context;
        mBiz = new UserListBiz(iUserListView);
        this.mOnChildClickListener = mOnChildClickListener;

    }

    @Override
    public int getGroupCount() {// 获取组的数量
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {// 获取子元素的数量
        // Reads the size of the member list directly, so a group with a null userList fails here,
        // before any child row is built.
        return datas.get(groupPosition).userList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).userList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {// 获取当前group下的id
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is returned, so the first child of every group has id 0; the
        // list is told ids are not stable and does not rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 主面
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CustomBaseViewHolder viewHolder;
        // Inflates only when no recycled row is offered; the holder kept in the tag lets later
        // binds skip the view lookups.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_group, parent, false);
            viewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CustomBaseViewHolder) convertView.getTag();
        }

        final UserList  list = datas.get(groupPosition);
        // For example, a group named "Drivers" with groupUserCount 5 is shown as "Drivers (5)".
        viewHolder.setText(R.id.tv_user_group_name, list.authUserGroupName + " (" + list.groupUserCount + ")");
        // The device count is formatted into a string resource and wrapped in parentheses, the
        // same way as the member count above.
        viewHolder.setText(R.id.tv_equipment_num, " (" + content.getString(com.dorrora.scene.R.string.text_9_0_0_1199
               , list.deviceNum)+")");

        CustomBaseViewHolder finalViewHolder = viewHolder;
        ((RelativeLayout)viewHolder.getView(R.id.rl_layout)).setOnClickListener(v -> {
            // isExpand is the flipped flag. Example: isOnclick false gives isExpand true, so
            // arrow_down is set, the view is told, and isOnclick becomes true; the next tap sets
            // arrow_up and stores false.
            boolean isExpand=!list.isOnclick;
            if (!isExpand) {
                finalViewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_up);
            } else {
                finalViewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_down);
            }
            // The view is called before the new flag is stored, so during onClickShow the group
            // still holds its previous isOnclick value.
            iUserListView.onClickShow(datas.get(groupPosition), groupPosition);
            list.isOnclick = isExpand;
        });

        TextView tv_king_user = (TextView) viewHolder.getView(R.id.tv_king_user);
        tv_king_user.setOnClickListener(v -> {
            Intent intent = new Intent(content, RolePermissionSettingActivity.class);
            // "id" and "groupId" both carry authUserGroupId, so the settings screen gets the same
            // value under either key.
            intent.putExtra("id",  list.authUserGroupId);
            intent.putExtra("groupId",  list.authUserGroupId);
            intent.putExtra("groupName",  list.authUserGroupName);
            content.startActivity(intent);
        });
        // The click listener is set on every bind, but the link can only be tapped when
        // manageAccess is 1; any other value hides it.
        if (list.manageAccess == 1) {
            tv_king_user.setVisibility(View.VISIBLE);
        } else {
            tv_king_user.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 副面
     */
    @Override
    public View getChildView(final int  groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        CustomBaseViewHolder viewHolder;
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user, parent, false);
            viewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CustomBaseViewHolder) convertView.getTag();
        }
        final EmpowerListModel itemData =datas.get(groupPosition).userList.get(childPosition);
        // A null or empty avatar URL falls back to the default drawable instead of loading an
        // image.
        if (TextUtils.isEmpty(itemData.avatarFullImage))
            viewHolder.setImageDrawable(R.id.bs_image, R.drawable.default_avatar);
        else
            viewHolder.setHeadImageView(R.id.bs_image, itemData.avatarFullImage);

        viewHolder.setText(R.id.tv_user_name, itemData.userName).setText(R.id.tv_mobile, itemData.mobile);

        // Visibility is set on both branches because rows are recycled; a row that once showed a
        // car number must hide it for an item without one.
        if(TextUtils.isEmpty(itemData.carNum)){
            viewHolder.setVisibility(R.id.tv_car_num,View.GONE);
        }else {
            viewHolder.setText(R.id.tv_car_num, itemData.carNum);
            viewHolder.setVisibility(R.id.tv_car_num,View.VISIBLE);

        }
        ImageView image_switch = (ImageView) viewHolder.getView(R.id.image_switch);
        TextView tv_not_active = (TextView) viewHolder.getView(R.id.tv_not_active);
        TextView tv_disablel_login = (TextView) viewHolder.getView(R.id.tv_disable_login);
        TextView tv_primary_account_number = (TextView) viewHolder.getView(R.id.tv_primary_account_number);

        // Status drives two indicators: the disable-login label shows only at 0, and the switch
        // shows "kai" only at 1, so status -1 shows "guan" with no label.
        if (itemData.status == 0) {
            tv_disablel_login.setVisibility(View.VISIBLE);
        } else {
            tv_disablel_login.setVisibility(View.GONE);
        }
        if (itemData.status == 1) {
            image_switch.setBackgroundResource(R.drawable.kai);
        } else {
            image_switch.setBackgroundResource(R.drawable.guan);
        }

        // Only isMaster equal to 1 shows the primary account label; any other value hides it.
        if (itemData.isMaster == 1) {
            tv_primary_account_number.setVisibility(View.VISIBLE);
        } else {
            tv_primary_account_number.setVisibility(View.GONE);
        }
        image_switch.setOnClickListener(v -> {

            // The approver and non-approver branches differ only in the last argument to
            // getOffUser (1 or 0) and in the approver dialog also carrying a "tips" line.
            if (itemData.isApprover == 1) {// 管理员

                if (itemData.status == 0) {// 状态(0:关闭，1:启用 -1 离职)
                    /**设置用户权限(状态)*/
                    mBiz.getOffUser(itemData.userKey, 1, childPosition, 1);
                    // The local status is set unconditionally right after the request call, and
                    // OnNotify receives only the child position, not the group position.
                    itemData.status = 1;
                    iUserListView.OnNotify(childPosition);
                } else {// 禁用

                    // Any status other than 0, including -1, opens the dialog. From there the left
                    // button sets 0 and the right button sets -1; dismissing it changes nothing.
                    Tips5DialogFragment fragment = new Tips5DialogFragment();
                    // 点击左边 “关闭” 点击右边“离职”
                    fragment.setOnActionListener(new Tips5DialogFragment.ActionListener() {

                        @Override
                        public void onBtnLeftClick() {
                            /**设置用户权限(状态)*/
                            mBiz.getOffUser(itemData.userKey, 0, childPosition, 1);
                            itemData.status = 0;
                            iUserListView.OnNotify(childPosition);

                        }

                        @Override
                        public void onBtnRightClick() {
                            /**设置用户权限(状态)*/
                            mBiz.getOffUser(itemData.userKey, -1, childPosition, 1);
                            itemData.status = -1;
                            iUserListView.OnNotify(childPosition);
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putString("title", content.getString(com.dorrora.scene.R.string.please_select_the_closing_type));
                    bundle.putString("tips", content.getString(com.dorrora.scene.R.string.text_9_0_0_423));

                    fragment.setArguments(bundle);
                    // Both branches show the dialog under the tag "TipsDialogFragment" on the
                    // activity's fragment manager.
                    fragment.show(((UserListActivity) content).getSupportFragmentManager(), "TipsDialogFragment");
                }

            } else {
                // Same flow as the approver branch, except that getOffUser gets 0 as its last
                // argument.
                if (itemData.status == 0) {// 状态(0:禁用，1:启用 ,-1:离职)
                    /**设置用户权限(状态)*/
                    mBiz.getOffUser(itemData.userKey, 1, childPosition, 0);
                    itemData.status = 1;
                    iUserListView.OnNotify(childPosition);
                } else {// 禁用
                    Tips5DialogFragment fragment = new Tips5DialogFragment();
                    // 点击左边 “关闭” 点击右边“离职”
                    fragment.setOnActionListener(new Tips5DialogFragment.ActionListener() {

                        @Override
                        public void onBtnLeftClick() {
                            /**设置用户权限(状态)*/
                            mBiz.getOffUser(itemData.userKey, 0, childPosition, 0);
                            itemData.status = 0;
                            iUserListView.OnNotify(childPosition);

                        }

                        @Override
                        public void onBtnRightClick() {
                            /**设置用户权限(状态)*/
                            mBiz.getOffUser(itemData.userKey, -1, childPosition, 0);
                            itemData.status = -1;
                            iUserListView.OnNotify(childPosition);
                        }
                    });
                    // Unlike the approver dialog, this one gets only a title, with no "tips"
                    // message.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", content.getString(com.dorrora.scene.R.string.please_select_the_closing_type));

                    fragment.setArguments(bundle);
                    fragment.show(((UserListActivity) content).getSupportFragmentManager(), "TipsDialogFragment");
                }
            }


        });

        /**未激活标签：已激活或已禁用时隐藏*/
        if (itemData.activate == 1 || itemData.status == 0) {
            // Example: activate 0 with status 1 or -1 shows the not-activated label; activate 0
            // with status 0 hides it, because the disabled label already shows.
            tv_not_active.setVisibility(View.GONE);
        } else {
            tv_not_active.setVisibility(View.VISIBLE);
        }

        int isMaster = itemData.isMaster;//是否主账号（0否/1是）
        TextView btn_transfer = (TextView) viewHolder.getView(R.id.btn_transfer);
        if (isMaster == 1) {

            String userKey = itemData.userKey;
            // getUserInfos is called before each read of BaseUser.currentUser, both here and in
            // the click handler below.
            BaseUser.getUserInfos();
            // The transfer button appears only on the primary account row that belongs to the
            // logged-in user, compared by userKey ignoring case; a null userKey on this row
            // throws.
            if (userKey.equalsIgnoreCase(BaseUser.currentUser.userKey)) {

                btn_transfer.setVisibility(View.VISIBLE);
                btn_transfer.setOnClickListener(v -> {

                    Intent intent = new Intent();
                    intent.setClass(content, EditMyCompanyActivity.class);
                    intent.putExtra("title", content.getString(com.dorrora.scene.R.string.edit_company_name));
                    BaseUser.getUserInfos();
                    intent.putExtra("companyId", BaseUser.currentUser.companyId);
                    BaseUser.getUserInfos();
                    intent.putExtra("companyKey", BaseUser.currentUser.companyKey);
                    // Opens the company edit screen with type 1 and isShowMaster 1, passing the
                    // current user's company id and key read at click time.
                    intent.putExtra("type", 1);
                    intent.putExtra("isShowMaster", 1);
                    content.startActivity(intent);
                });
            } else {
                btn_transfer.setVisibility(View.GONE);
                // The listener is cleared as well as hidden, so a recycled row does not keep a
                // handler from another user.
                btn_transfer.setOnClickListener(null);

            }
        } else {
            btn_transfer.setVisibility(View.GONE);
            btn_transfer.setOnClickListener(null);
        }
        // The whole row is made clickable and forwards to the supplied listener with a null parent
        // view, so that listener must not use its first argument; the id passed is just
        // childPosition.
        convertView.setOnClickListener(v -> {
            mOnChildClickListener.onChildClick(null, v, groupPosition
                    , childPosition, getChildId(groupPosition, childPosition));
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {//子元素是否可以选择
        // Returning true lets child rows take selection and click events.
        return true;
    }

}
