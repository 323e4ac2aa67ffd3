/*
 * Binds each Area in the list to a row of the selection-sort row layout, writing only the area's
 * name into the tv_type text view.
 */
package brameTra.enclosure.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.enclosure.model.Area;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class AreaAdapter extends BaseListAdapter<Area> {
    public AreaAdapter(List<Area> list) {
        super(list, R.layout.adapter_to_do_selection_sort);
    }
    @Override
    public void convert(ViewHolder holder, Area item, int position, View convertView) {
        holder.setText(R.id.tv_type, item.name);
    }
}
