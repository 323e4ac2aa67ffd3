/*
 * Adapter for an expandable list of user groups, each holding users that can be ticked for
 * authorization. Selection lives in the model objects as isSelect, with 1 meaning selected and 0
 * meaning not. A group box pushes its state down to all of its users, and a user box pulls the
 * group flag up. getListUser and getUserCount scan that state for the screen to read. Tapping a
 * group header swaps its arrow icon and reports the group to IEmpowerView through onClickShow.
 */
package brameTra.coOperativeCorporation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import brameTra.coOperativeCorporation.model.EmpowerListModel;
import brameTra.coOperativeCorporation.model.EmpowerModel;
import brameTra.coOperativeCorporation.view.IEmpowerView;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class EmpowerAdapter extends BaseExpandableListAdapter {
    private final List<EmpowerModel> list;
    private final IEmpowerView iView;
    private String ids = "";

    /**
     * Walks every group and returns the users whose isSelect is 1, in group order and then user
     * order. It returns an empty list when nothing is ticked.
     */
    public List getListUser() {
        List selectedUserList = new ArrayList();
        selectedUserList.clear();
        for (int i = 0; i < list.size(); i++) {
            EmpowerModel model = list.get(i);
            for (int j = 0; j < model.userList.size(); j++) {
                EmpowerListModel listModel = model.userList.get(j);
                if (listModel.isSelect == 1) {
                    selectedUserList.add(listModel);
                }
            }
        }
        return selectedUserList;
    }

    /**
     * Counts the same users that getListUser returns, without building a list.
     */
    public int getUserCount() {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            EmpowerModel model = list.get(i);
            for (int j = 0; j < model.userList.size(); j++) {
                if (model.userList.get(j).isSelect == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    public EmpowerAdapter(List<EmpowerModel> list, IEmpowerView view) {
        this.list = list;
        this.iView = view;
    }

    /**
     * 获取组的个数
     */
    @Override
    public int getGroupCount() {
        return list.size();
    }

    /**
     * 获取指定组的子元素个数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).userList.size();
    }

    /**
     * 获取指定组中的数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    /**
     * 获取指定组中的指定子元素数据。
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).userList.get(childPosition);
    }

    /**
     * 获取指定组的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, and child ids repeat across groups; hasStableIds returning false
        // matches this.
        return groupPosition;
    }

    /**
     * 获取子元素的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 组和子元素是否持有稳定的ID, 也就是底层数据的改变不会影响到他们。
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获取显示指定组的视图对象
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows keep their holder in the view tag, so lookups run only when a row is
        // inflated.
        final CustomBaseViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_empower, parent, false);
            mViewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (CustomBaseViewHolder) convertView.getTag();
        }

        final EmpowerModel itemData = list.get(groupPosition);
        mViewHolder.setText(R.id.tv_user_group_name, itemData.userGroupName);

        final CheckBox checkBox = mViewHolder.getView(R.id.ckb_select_all);
        //group 复选框
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemData is the same object as list.get(groupPosition), so this flips the group
                // flag. Example: a group flagged 0 with 2 of 3 users ticked becomes 1, and all 3
                // users become 1.
                list.get(groupPosition).isSelect = itemData.isSelect == 1 ? 0 : 1;
                for (int i = 0; i < list.get(groupPosition).userList.size(); i++) {
                    if (list.get(groupPosition).isSelect == 1) {
                        list.get(groupPosition).userList.get(i).isSelect = 1;
                    } else if (itemData.isSelect == 0) {
                        list.get(groupPosition).userList.get(i).isSelect = 0;
                    }

                }
                // Redraws the rows so the child boxes show the new values.
                notifyDataSetChanged();
            }
        });
        //判断图标显示

        LinearLayout ll_layout = mViewHolder.getView(R.id.ll_layout);
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOnclick tracks the header's expanded state. The icon shows up when the header
                // was open before this tap and down when it was closed.
                boolean isClick = !itemData.isOnclick;
                if (!isClick) {
                    mViewHolder.setBackgroundResource(R.id.icon, R.drawable.triangle_up);

                } else {
                    mViewHolder.setBackgroundResource(R.id.icon, R.drawable.triangle_down);
                }

                // The screen decides whether to expand or collapse, given the group and its
                // position.
                iView.onClickShow(list.get(groupPosition), groupPosition);
                itemData.isOnclick = isClick;
            }
        });
        //判断复选框显示

        if (list.get(groupPosition).isSelect == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        return convertView;
    }

    /**
     * 获取一个视图对象，显示指定组中的指定子元素数据。
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final CustomBaseViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_empower_list, parent, false);
            mViewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (CustomBaseViewHolder) convertView.getTag();
        }

        final EmpowerListModel itemData = list.get(groupPosition).userList.get(childPosition);
        mViewHolder.setText(R.id.tv_user_name, itemData.userName);
        final CheckBox checkBox = mViewHolder.getView(R.id.ckb_select);

        //复选框显示
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                list.get(groupPosition).userList.get(childPosition).isSelect = isChecked ? 1 : 0;
                // The group counts as selected only while every user is ticked. Example: unticking
                // 1 of 3 users sets the group to 0, and ticking it again restores 1.
                list.get(groupPosition).isSelect = 1;
                for (int i = 0; i < list.get(groupPosition).userList.size(); i++) {
                    if (list.get(groupPosition).userList.get(i).isSelect == 0) {
                        list.get(groupPosition).isSelect = 0;
                    }
                }
                // Refreshes the group row so its box follows the recomputed flag.
                notifyDataSetChanged();
            }
        });
        if (itemData.isSelect == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        return convertView;
    }

    /**
     * 设置子元素是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows get no child-click events; selection changes only through each row's
        // checkbox.
        return false;
    }

}
