/*
 * Lists PartnerSelect entries in the driver_select_item row layout, leaving inflation and
 * recycling to BaseListAdapter and filling only each item's title into tv_name.
 */
package brameTra.coOperativeCorporation.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.coOperativeCorporation.model.PartnerSelect;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class PartnerSelectAdapter extends BaseListAdapter<PartnerSelect> {

    public PartnerSelectAdapter(List<PartnerSelect> partners) {
        super(partners, R.layout.driver_select_item);
    }

    @Override
    public void convert(ViewHolder holder, PartnerSelect item, int position, View view) {
        holder.setText(R.id.tv_name, item.title);
    }

}
