/*
 * Backs a two-level expandable list: each EmpowerModel group holds a userList of EmpowerListModel
 * users, and each row's checkbox is mirrored in an isSelect flag of 1 or 0. Child checkboxes write
 * their own flag and recompute the group flag, the group checkbox pushes its new flag to every
 * child, and both call notifyDataSetChanged so rows redraw from the models. Clicking a group
 * header flips its arrow icon and isOnclick flag and reports the group to the EmpowerView.
 * getSelectedUsers and getSelectedCount read the flags back out.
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
import brameTra.coOperativeCorporation.view.EmpowerView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class EmpowerListAdapter extends BaseExpandableListAdapter {

    private final List<EmpowerModel> empowers;
    private final EmpowerView listener;

    /**
     * Keeps the caller's list reference itself, so selection flags written here are visible to the
     * caller and caller changes show after notifyDataSetChanged.
     */
    public EmpowerListAdapter(List<EmpowerModel> list, EmpowerView listener) {
        this.empowers = list;
        this.listener = listener;
    }

    /**
     * Walks groups in order and their users in order, collecting those flagged 1; no groups or no
     * selected users give an empty result. The list is raw-typed but holds EmpowerListModel items.
     */
    public List getSelectedUsers() {
        List<EmpowerListModel> selected = new ArrayList<>();
        selected.clear();
        for (int i = 0; i < empowers.size(); i++) {
            EmpowerModel group = empowers.get(i);
            for (int j = 0; j < group.userList.size(); j++) {
                EmpowerListModel model = group.userList.get(j);
                if (model.isSelect == 1) {
                    selected.add(model);
                }
            }
        }
        return selected;
    }

    /**
     * Counts with the same rule as getSelectedUsers without building a list, so both agree for the
     * same data.
     */
    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < empowers.size(); i++) {
            EmpowerModel group = empowers.get(i);
            for (int j = 0; j < group.userList.size(); j++) {
                EmpowerListModel model = group.userList.get(j);
                if (model.isSelect == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Positions index straight into the group list and its userList, bounded only by List.get.
        return empowers.get(groupPosition).userList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a view is inflated only when none is passed in, and its ViewHolder is
        // kept in the tag.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_empower_list, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final EmpowerListModel model = empowers.get(groupPosition).userList.get(childPosition);
        holder.setText(R.id.tv_user_name, model.userName);

        final CheckBox checkBox = (CheckBox) holder.findView(R.id.ckb_select);
        // The listener is replaced before setChecked below, so a recycled checkbox's old listener,
        // bound to another row, cannot write into that row when its state is restored. If
        // setChecked changes the state, this listener writes the same value back into the model.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                empowers.get(groupPosition).userList.get(childPosition).isSelect = isChecked ? 1 : 0;
                // Example: with three users, checking two leaves the third at 0, so the group flag
                // ends at 0; checking the third makes it 1.
                empowers.get(groupPosition).isSelect = 1;  // 假定全部选中，有一个没选中就设置为0

                for (int i = 0; i < empowers.get(groupPosition).userList.size(); i++) {
                    if (empowers.get(groupPosition).userList.get(i).isSelect == 0) {
                        empowers.get(groupPosition).isSelect = 0; // 将全选状态设置为未选中
                    }
                }
                // Redraws all rows so the group checkbox picks up the recomputed flag.
                notifyDataSetChanged();
            }
        });

        if (model.isSelect == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return empowers.get(groupPosition).userList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return empowers.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return empowers.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_empower, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final EmpowerModel model = empowers.get(groupPosition);
        holder.setText(R.id.tv_user_group_name, model.userGroupName);
        final ViewHolder finalHolder = holder;

        CheckBox checkBox = (CheckBox) holder.findView(R.id.ckb_select_all);
        // A click listener rather than a checked-change listener, so the setChecked call at the
        // end of this method does not trigger it.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // model is the same object as empowers.get(groupPosition) at bind time, so after
                // this toggle model.isSelect holds the new value and the loop sets every user to
                // it: 0 to 1 selects all, 1 to 0 clears all.
                empowers.get(groupPosition).isSelect = model.isSelect == 1 ? 0 : 1;
                for (int i = 0; i < empowers.get(groupPosition).userList.size(); i++) {
                    if (empowers.get(groupPosition).isSelect == 1) {
                        empowers.get(groupPosition).userList.get(i).isSelect = 1;
                    } else if (model.isSelect == 0) {
                        empowers.get(groupPosition).userList.get(i).isSelect = 0;
                    }
                }
                notifyDataSetChanged();
            }
        });

        LinearLayout layout = (LinearLayout) holder.findView(R.id.ll_layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow shows triangle_up when the group was flagged open and triangle_down
                // otherwise. The listener runs before isOnclick is updated, so it sees the
                // previous value.
                boolean isShow = !model.isOnclick;
                if (!isShow) {
                    finalHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.triangle_up);
                } else {
                    finalHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.triangle_down);
                }
                listener.onUserItemClick(empowers.get(groupPosition), groupPosition);
                model.isOnclick = isShow;
            }
        });

        // Restores the group checkbox from the model on every bind, since recycled views carry
        // another group's state.
        if (empowers.get(groupPosition).isSelect == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as list items; selection happens only through their
        // checkboxes.
        return false;
    }

}
