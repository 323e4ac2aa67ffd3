/*
 * Fills each picker row's text with the entry's groupTitleShow, using the adapter_purpose_select
 * layout.
 */
package brameTra.userGroup.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.userGroup.model.PowerSelect;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class PowerSelectAdapter extends BaseListAdapter<PowerSelect> {
    public PowerSelectAdapter(List<PowerSelect> items) {
        super(items, R.layout.adapter_purpose_select);
    }

    @Override
    public void convert(ViewHolder holder, PowerSelect item, int position, View parent) {
        holder.setText(R.id.tv_user_group, item.groupTitleShow);
    }
}
