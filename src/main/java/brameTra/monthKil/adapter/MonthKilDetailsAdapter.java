/*
 * Binds daily detail rows to the month_kil_details layout, showing logDate and a two-line cell
 * with the mileage and the ACC value from each MonthkilDetails item.
 */
package brameTra.monthKil.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.monthKil.model.MonthkilDetails;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class MonthKilDetailsAdapter extends BaseListAdapter<MonthkilDetails> {
    public MonthKilDetailsAdapter(List<MonthkilDetails> items) {
        super(items, R.layout.month_kil_details);
    }

    @Override
    public void convert(ViewHolder holder, MonthkilDetails item, int position, View convertView) {
        // km is a float, so 12 prints as "12.0km".
        holder.setText(R.id.tv_date, item.logDate)
                .setText(R.id.tv_mil, "里程: " + item.km + "km\n" + "ACC: " + item.accOpenTimes);
    }
}
