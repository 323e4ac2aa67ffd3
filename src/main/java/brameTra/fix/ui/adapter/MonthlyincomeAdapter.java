/*
 * Feeds an expandable list of monthly income figures: each MonthlyIncomeModel in the list becomes
 * a group row and each entry of its info list becomes a child row. Both row builders reuse a view
 * holder stored in the view's tag. They format the value through the shared two-decimal
 * DecimalFormat unless it is the literal "*", and append a unit label chosen from the unit code.
 * Group rows after the first get a click handler that flips the model's isOnclick flag, swaps the
 * arrow drawable and reports the click to the IMonthlyIncome callback; the first row hides its
 * arrow and ignores clicks.
 */
package brameTra.fix.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dorrora.common.utils.StringUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import brameTra.monthlyIncome.model.Info;
import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import brameTra.monthlyIncome.view.IMonthlyIncome;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class MonthlyincomeAdapter extends BaseExpandableListAdapter {
    private final List<MonthlyIncomeModel> datas;
    private final Context content;
    private final IMonthlyIncome iMonthlySalary;
    private final DecimalFormat format;
    /**
     * Scratch holder for the formatted value. Every group and child bind overwrites it before
     * reading it, so it carries nothing from one row to the next.
     */
    private String temp ;


    public MonthlyincomeAdapter(List<MonthlyIncomeModel> datas, Context content, IMonthlyIncome iMonthlySalary) {
        this.datas = datas;
        this.content = content;
        this.iMonthlySalary = iMonthlySalary;
        // The new pattern replaces the percent pattern and has no percent sign, so values are not
        // multiplied by 100: "1234.5" renders as "1234.50" and "0.456" as "0.46", with at least
        // one integer digit and no grouping.
        this.format = (DecimalFormat) NumberFormat.getPercentInstance();
        format.applyPattern("#####0.00");
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int i) {
        MonthlyIncomeModel modelSalaryModel = datas.get(i);
        if (modelSalaryModel != null && modelSalaryModel.info != null) {
            return modelSalaryModel.info.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        return datas.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // Expects a group whose info list is non-null and a child index below getChildrenCount(i).
        return datas.get(i).info.get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change whenever the list is reordered; that is why they
        // are reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(final int i, boolean b, View view, ViewGroup viewGroup) {
        CustomBaseViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_month_profit_title, viewGroup, false);
            holder = new CustomBaseViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CustomBaseViewHolder) view.getTag();
        }
        final MonthlyIncomeModel parent = datas.get(i);
        // Unit code 6 selects the yuan string and 7 the car string; any other code leaves no
        // suffix.
        String unit = parent.unit == 6 ? content.getString(R.string.yuan)
                : (parent.unit == 7 ? content.getString(R.string.car) : "");

        // Any value other than "*" must parse as a double, or parseDouble throws
        // NumberFormatException; "*" is shown as is.
        if (!"*".equals(parent.value)) {
            temp = format.format(Double.parseDouble(parent.value));
        } else {
            temp = parent.value;
        }

        holder.setText(R.id.tv_title, parent.title)
                .setText(R.id.tv_money, StringUtil.contact(temp, unit));

        // The row position picks the icon. Position 0 gets the total drawable and an INVISIBLE
        // arrow, which keeps its space so titles stay aligned. Position 1 gets the income icon,
        // and every later row shares one icon.
        if (i == 0) {
            holder.setImageResource(R.id.iv_income, R.drawable.total);
            holder.setTextColor(R.id.tv_money, "#43494E");
            holder.setVisibility(R.id.icon, View.INVISIBLE);
        } else if (i == 1) {
            holder.setImageResource(R.id.iv_income, R.mipmap.icon_profit_income);
            holder.setTextColor(R.id.tv_money, "#43494E");
            holder.setVisibility(R.id.icon, View.VISIBLE);
        } else {
            holder.setImageResource(R.id.iv_income, R.mipmap.icon_profit_out_or_in);
            holder.setTextColor(R.id.tv_money, "#43494E");
            holder.setVisibility(R.id.icon, View.VISIBLE);
        }
        final CustomBaseViewHolder finalHolder = holder;
        // A new listener is set on every bind and replaces the one from the row this recycled view
        // showed before, so the closure always holds the current position and model.
        holder.getView(R.id.ll_layout).setOnClickListener(v -> {
            if (i != 0) {
                // The flipped flag is stored only after the callback, so onClickShow still sees
                // the old value. For example, a row whose flag is false gets arrow_down, the
                // callback runs while the flag is still false, and then the flag becomes true.
                boolean isOnclick = !parent.isOnclick;
                if (!isOnclick) {
                    finalHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_up);
                } else {
                    finalHolder.setBackgroundResource(R.id.icon, R.drawable.arrow_down);
                }
                iMonthlySalary.onClickShow(datas.get(i), i);
                parent.isOnclick = isOnclick;
            }
        });
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        CustomBaseViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_salary_list, viewGroup, false);
            holder = new CustomBaseViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (CustomBaseViewHolder) view.getTag();
        }
        // Like getChild, this expects a non-null info list for the group.
        final Info info = datas.get(i).info.get(i1);
        if (!"*".equals(info.value)) {
            temp = format.format(Double.parseDouble(info.value));
        } else {
            temp = info.value;
        }

        String unit = info.unit == 6 ? content.getString(R.string.yuan)
                : (info.unit == 7 ? content.getString(R.string.car) : "");
        if (info.isNeedJump == 1) {
            holder.setVisibility(R.id.img_next, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.img_next, View.GONE);
        }
        // This local variable shadows the Context field, so the Context is reached as this.content
        // in the branch below.
        String content;
        // A non-zero userCharge is appended to the title in parentheses with two decimals in the
        // default locale. For example, 12.5 gives the title, " (", the label string, "12.50" and
        // ")"; a zero charge leaves the bare title.
        if(info.userCharge!=0){
            content=StringUtil.contact(info.title," (",this.content.getString(R.string.text_9_0_0_1127),
                    String.format("%.2f",info.userCharge),")");
        }else {
            content=StringUtil.contact(info.title);
        }
        final View colorView = holder.getView(R.id.view_point);
        // The dot's background must be a GradientDrawable for the cast to succeed. The color must
        // be a string Color.parseColor accepts, such as "#FF8800", or it throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(info.color)) {
            colorView.setVisibility(View.VISIBLE);
            GradientDrawable myGrad = (GradientDrawable) colorView.getBackground();
            myGrad.setColor(Color.parseColor(info.color));
        } else {
            colorView.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_title, content)
                .setText(R.id.tv_num, StringUtil.contact(temp, unit));
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

}
