/*
 * Binds each MonthProfit to one row of the adapter_month_profit layout by writing its car number,
 * income, expenditure and profit into four text views. The base adapter supplies the row holder
 * and calls convert once per position.
 */
package brameTra.monthProfit.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.monthProfit.model.MonthProfit;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class MonthProfitAdapter extends BaseListAdapter<MonthProfit> {
    public MonthProfitAdapter(List<MonthProfit> listItems) {
        super(listItems, R.layout.adapter_month_profit);
    }

    @Override
    public void convert(ViewHolder holder, MonthProfit profit, int position, View v) {
        // The numeric fields are turned into text by concatenating them with an empty string.
        holder.setText(R.id.tv_car_mun, profit.carNum)
                .setText(R.id.tv_income, "" + profit.income)
                .setText(R.id.tv_expenditure, "" + profit.expend)
                .setText(R.id.tv_profit, "" + profit.profit);
    }
}
