/*
 * Fills each payment-option cell with the description and display price text from a PayInfo item.
 */
package brameTra.payItem.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.payItem.model.PayInfo;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class PayInfoAdapter extends CustomBaseAdapter<PayInfo> {

    public PayInfoAdapter(List<PayInfo> list) {
        super(list, R.layout.adapter_pay_info);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, PayInfo itemData, int position, View convertView) {
        // Both strings are shown as given; no price formatting happens here.
        holder.setText(R.id.tv_info_desc, itemData.infoDesc);
        holder.setText(R.id.tv_info_price_show, itemData.infoPriceShow);
    }
}
