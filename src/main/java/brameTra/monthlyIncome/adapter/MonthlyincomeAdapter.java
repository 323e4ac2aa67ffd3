/*
 * Feeds an expandable list from a list of MonthlyIncomeModel groups, each with its info entries as
 * children. Group rows show a title and the formatted value, with icon and colour chosen by
 * position; tapping a group row flips its arrow, notifies the IMonthlyIncome callback and then
 * toggles the model's isOnclick flag. Child rows show a title, a coloured value and an optional
 * next arrow. Both row kinds reuse recycled views through a CustomBaseViewHolder kept as the
 * view's tag, and both share one DecimalFormat for amounts.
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
import brameTra.monthlyIncome.view.IMonthlyIncome;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class MonthlyincomeAdapter extends BaseExpandableListAdapter {

    private List<MonthlyIncomeModel> datas ;
    private Context content;
    private IMonthlyIncome iMonthlySalary;
    private DecimalFormat format = (DecimalFormat) NumberFormat
            .getPercentInstance();
    /**
     * Scratch string for the last formatted value; it is overwritten on every group or child bind
     * and read right after.
     */
    private String temp;


    public MonthlyincomeAdapter(List<MonthlyIncomeModel> datas, Context content,
                                IMonthlyIncome iMonthlySalary
    ) {
        this.datas = datas;
        this.content = content;
        this.iMonthlySalary = iMonthlySalary;
        // applyPattern replaces the percent pattern and resets the multiplier to 1, so values are
        // not scaled by 100: 1234.5 prints as "1234.50" and 0.5 as "0.50", always with at least
        // one integer digit.
        format.applyPattern("#####0.00");

    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.get(groupPosition).info.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return datas.get(groupPosition).info.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds returns false; a child's id is only
        // its index within its own group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             ViewGroup parent) {

        CustomBaseViewHolder mViewHolder;
        // A new row is inflated and given a holder only when nothing is recycled; a recycled row
        // already carries its holder as its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_month_profit_title,
                    parent, false);
            mViewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (CustomBaseViewHolder) convertView.getTag();
        }
        final MonthlyIncomeModel itemData = datas.get(groupPosition);
        temp = format.format(itemData.value);
        mViewHolder.setText(com.dorrora.maintain.R.id.tv_title,itemData.title)
                .setText(R.id.tv_money,temp);
        // The first group always gets the income icon and an orange amount; every later group gets
        // the expenditure icon and grey.
        if (groupPosition==0){
            mViewHolder.setImageResource(R.id.iv_income, R.drawable.income);
            mViewHolder.setTextColor(R.id.tv_money,"#FF6F3A");
        }else {
            mViewHolder.setImageResource(R.id.iv_income, R.drawable.expenditure);
            mViewHolder.setTextColor(R.id.tv_money,"#43494E");
        }
        final CustomBaseViewHolder finalMViewHolder = mViewHolder;
        LinearLayout ll_layout = mViewHolder.getView(R.id.ll_layout);
        // A new listener is set on each bind, so a recycled row acts on the current itemData and
        // groupPosition.
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isOnclick = !itemData.isOnclick;
                // The arrow follows the flipped state: a flag that was true becomes false and
                // shows arrow_up, otherwise arrow_down is shown.
                if (!isOnclick) {
                    finalMViewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_up);
                }else{
                    finalMViewHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_down);
                }
                // The callback runs before the flag is stored, so it still sees the old isOnclick
                // value.
                iMonthlySalary.onClickShow(datas.get(groupPosition), groupPosition);
                itemData.isOnclick = isOnclick;


            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        CustomBaseViewHolder mViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_salary_list,
                    parent, false);
            mViewHolder = new CustomBaseViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (CustomBaseViewHolder) convertView.getTag();
        }
        Info salary = datas.get(groupPosition).info.get(childPosition);
        temp = format.format(salary.value);

        // Only isNeedJump equal to 1 shows the next arrow; any other value sets it GONE, so it
        // takes no layout space.
        if (salary.isNeedJump==1){
            mViewHolder.setVisibility(R.id.img_next,View.VISIBLE);
        }else {
            mViewHolder.setVisibility(R.id.img_next,View.GONE);
        }

        // Only values above 0 get the orange colour.
        mViewHolder.setText(com.dorrora.maintain.R.id.tv_title,salary.title)
                .setTextColor(com.dorrora.maintain.R.id.tv_num,salary.value>0?"#FF6F3A":"#43494E")
                .setText(com.dorrora.maintain.R.id.tv_num,temp);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }



}
