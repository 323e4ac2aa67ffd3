/*
 * Shows a two-level salary breakdown in an expandable list. Each group is a MonthlySalary and its
 * children are the entries of its info list. A child whose own info is non-null also gets a nested
 * list driven by SalaryInfoAdapter. Tapping a group row swaps its arrow icon, flips the group's
 * isOnclick flag and passes the group to MonthlySalaryView.toggleGroup, which decides how the list
 * reacts.
 */
package brameTra.monthlySalary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import java.util.List;

import brameTra.monthlySalary.model.MonthlySalary;
import brameTra.monthlySalary.view.MonthlySalaryView;
import brameTra.widget.AutoListViewWithScrollView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class MonthlySalaryAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list itself is stored, not a copy, and every lookup reads it, so each group's
     * info must be non-null or the child methods throw.
     */
    private List<MonthlySalary> salaries;
    private Context context;
    /**
     * Gets toggleGroup calls from group row clicks.
     */
    private MonthlySalaryView listener;

    public MonthlySalaryAdapter(List<MonthlySalary> salaries, Context context, MonthlySalaryView listener) {
        this.salaries = salaries;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return salaries.get(groupPosition).info.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the row once and keeps its ViewHolder in the tag, so recycled rows skip the
        // view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_salary_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MonthlySalary salary = salaries.get(groupPosition).info.get(childPosition);
        holder.setText(R.id.tv_title, salary.title).setText(R.id.tv_num, salary.value + "");
        AutoListViewWithScrollView listView = (AutoListViewWithScrollView) holder.findView(R.id.list);
        // A nested list appears only when this child has its own info, and a fresh
        // SalaryInfoAdapter is built on every bind; otherwise the list is hidden with GONE, so it
        // takes no space.
        if (salary.info != null) {
            listView.setVisibility(View.VISIBLE);
            SalaryInfoAdapter adapter = new SalaryInfoAdapter(salary.info, context);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            listView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return salaries.get(groupPosition).info.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return salaries.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return salaries.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ViewHolder groupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_salary_title, parent, false);
            groupHolder = new ViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ViewHolder) convertView.getTag();
        }
        final MonthlySalary salary = salaries.get(groupPosition);
        groupHolder.setText(R.id.tv_title, salary.title).setText(R.id.tv_money, salary.value + "");
        // Only the first group gets the income icon and every later one gets expenditure, so
        // position 2 shows expenditure.
        if (groupPosition == 0) {
            groupHolder.setImageRes(R.id.iv_income, R.drawable.income);
        } else {
            groupHolder.setImageRes(R.id.iv_income, R.drawable.expenditure);
        }
        final ViewHolder finalGroupHolder = groupHolder;
        ((LinearLayout)groupHolder.findView(R.id.ll_layout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isOpen is the state after this tap: with isOnclick false, isOpen is true and
                // arrow_down is shown; with isOnclick true, arrow_up is shown.
                boolean isOpen = !salary.isOnclick;
                if (!isOpen) {
                    finalGroupHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_up);
                } else {
                    finalGroupHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_down);
                }
                // toggleGroup runs before isOnclick is updated, so the view still sees the group's
                // old flag during the call.
                listener.toggleGroup(salaries.get(groupPosition), groupPosition);
                salary.isOnclick = isOpen;
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }
}
