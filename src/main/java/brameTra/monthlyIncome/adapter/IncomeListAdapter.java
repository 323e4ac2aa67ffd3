/*
 * Feeds an expandable list where each MonthlyIncomeModel is a group row and its info list supplies
 * the child rows. Both row kinds inflate their layout once, keep a ViewHolder in the view tag, and
 * print values through one shared whole-number format. Position 0 is styled as income and every
 * later position as expenditure. Tapping a group header flips the model's isOnclick flag, swaps
 * the arrow icon and asks the MonthlyIncomeView to expand or collapse the group, so the view
 * decides the actual expansion.
 */
package brameTra.monthlyIncome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import brameTra.monthlyIncome.model.Info;
import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import brameTra.monthlyIncome.view.MonthlyIncomeView;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class IncomeListAdapter extends BaseExpandableListAdapter {

    private List<MonthlyIncomeModel> groups;
    private MonthlyIncomeView view;
    /**
     * Scratch value written by both view builders just before use; nothing is kept in it between
     * calls.
     */
    private String formattedValue;
    private DecimalFormat percentFormat = (DecimalFormat) NumberFormat.getPercentInstance();

    public IncomeListAdapter(List<MonthlyIncomeModel> groups,
                             Context context, MonthlyIncomeView view) {
        this.groups = groups;
        this.view = view;
        // applyPattern replaces the percent pattern, and because the new pattern has no % sign the
        // multiplier goes back to 1. Values therefore print as plain whole numbers with no
        // grouping and no % sign: 1234.7 becomes "1235" and -5.2 becomes "-5".
        percentFormat.applyPattern("#####0");
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).info.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row is reused when one is passed in, so the tag lookup only works for views
        // this method inflated itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_salary_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Info model = groups.get(groupPosition).info.get(childPosition);
        formattedValue = percentFormat.format(model.value);

        holder.setText(R.id.tv_title, model.title)
                .setText(R.id.tv_num, formattedValue);

        // Child colour follows the group position, not Info.color: children of group 0 get the
        // income colour and children of any other group get the expenditure colour.
        if (groupPosition == 0) {
            //收入颜色
            holder.setTextColorHex(R.id.tv_num, "#FF6F3A");
        } else {
            //支出颜色
            holder.setTextColorHex(R.id.tv_num, "#43494E");
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).info.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_month_profit_title, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MonthlyIncomeModel model = groups.get(groupPosition);

        formattedValue = percentFormat.format(model.value);

        holder.setText(R.id.tv_title, model.title)
                .setText(R.id.tv_money, formattedValue);

        if (groupPosition == 0) {
            //收入
            holder.setImageRes(R.id.iv_income, R.drawable.income);
            holder.setTextColorHex(R.id.tv_money, "#FF6F3A");
        } else {
            //支出
            holder.setImageRes(R.id.iv_income, R.drawable.expenditure);
            holder.setTextColorHex(R.id.tv_money, "#43494E");
        }

        // 点击弹出二级列表

        final ViewHolder groupHolder = holder;
        // The listener is set again on every bind, so a recycled header always acts on the model
        // captured for this position.
        LinearLayout layout = (LinearLayout) holder.findView(R.id.ll_layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 记录列表展开状态
                boolean isShow = !model.isOnclick;
                if (!isShow) {
                    groupHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_up);
                } else {
                    groupHolder.setBackgroundResIdSecond(R.id.icon, R.drawable.arrow_down);
                }
                // 交给外部展开和关闭列表
                view.toggleGroup(groups.get(groupPosition), groupPosition);
                // 更新展开状态
                model.isOnclick = isShow;
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are taken straight from positions, so they shift whenever the lists change; false
        // tells the list not to rely on them.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
