/*
 * Binds a list of PurposeSelect items to the adapter_purpose_select row layout through
 * CustomBaseAdapter, writing each item's purpose text into the tv_user_group view.
 */
package brameTra.carApproval.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.carApproval.model.PurposeSelect;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class PurposeSselectAdapter extends CustomBaseAdapter<PurposeSelect> {

    public PurposeSselectAdapter(List<PurposeSelect> mDatas) {
        super(mDatas, R.layout.adapter_purpose_select);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, final PurposeSelect itemData, int position, View itemView) {
        holder.setText(R.id.tv_user_group,itemData.purpose);
    }

}
