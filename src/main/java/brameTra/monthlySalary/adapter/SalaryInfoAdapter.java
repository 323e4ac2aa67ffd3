/*
 * Fills each row of the nested salary list from one MonthlySalary. Each row shows its title, its
 * value labelled with the total_amount string, and its sonValue labelled with the undertake
 * string.
 */
package brameTra.monthlySalary.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.monthlySalary.model.MonthlySalary;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class SalaryInfoAdapter extends BaseListAdapter<MonthlySalary> {

    private Context context;

    public SalaryInfoAdapter(List<MonthlySalary> info, Context context) {
        super(info, R.layout.row_salary_list_info);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, MonthlySalary data, int position, View parent) {
        // Each label is the localized string plus ": " plus the number, so a value of 120 shows as
        // that label followed by ": 120".
        holder.setText(R.id.tv_title_info, data.title).setText(R.id.tv_price, context.getString(R.string.total_amount) + ": " + data.value + "")
                .setText(R.id.tv_user_charge, context.getString(R.string.undertake) + ": " + data.sonValue + "");
    }
}
