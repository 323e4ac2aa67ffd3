/*
 * Shows each PurposeSelect's purpose text in the tv_user_group view of an adapter_purpose_select
 * row; no handlers are attached.
 */
package brameTra.carApproval.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.carApproval.model.PurposeSelect;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class PurposeSelectAdapter extends BaseListAdapter<PurposeSelect> {

    public PurposeSelectAdapter(List<PurposeSelect> lists) {
        super(lists, R.layout.adapter_purpose_select);
    }

    @Override
    public void convert(ViewHolder holder, PurposeSelect selectUser, int position, View view) {
        // Only the purpose field is shown.
        holder.setText(R.id.tv_user_group, selectUser.purpose);
    }

}
