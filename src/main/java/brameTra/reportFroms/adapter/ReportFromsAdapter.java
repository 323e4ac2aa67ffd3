/*
 * Fills one report_froms_item row per ReportFromsList entry. Text fields such as site and group
 * names are set directly, and numeric fields such as quantity, prices, subtotal and tonnage become
 * text by concatenation with an empty string.
 */
package brameTra.reportFroms.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.reportFroms.model.ReportFromsList;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class ReportFromsAdapter extends BaseListAdapter<ReportFromsList> {

    public ReportFromsAdapter(List<ReportFromsList> items) {
        super(items, R.layout.report_froms_item);
    }

    @Override
    public void convert(ViewHolder holder, ReportFromsList item, int position, View convertView) {
        // setText returns the holder, which lets the ten bindings chain in one statement.
        holder.setText(R.id.tv_loading, item.bsName)
                .setText(R.id.tv_unload, item.unloadingSite)
                .setText(R.id.tv_car, item.qty+"")
                .setText(R.id.tv_bonus, item.bonus + "")
                .setText(R.id.tv_bs_price, item.bsPrice + "")
                .setText(R.id.tv_un_price, item.unlPrice+"")
                .setText(R.id.tv_money, item.subtotal+"")
                .setText(R.id.tv_car_group, item.groupName)
                .setText(R.id.tv_ton, item.ton+"")
                .setText(R.id.tv_unloading_ton, item.unloadingTon+"");
    }
}
