/*
 * Grid adapter that binds each Live tile's title and icon URL into the adapter_tv_main row layout.
 */
package brameTra.tv.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.main.model.Live;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class LiveAdapter extends BaseListAdapter<Live> {

    public LiveAdapter(List<Live> list) {
        super(list, R.layout.adapter_tv_main);
    }

    @Override
    public void convert(ViewHolder holder, Live item, int position, View view) {
        // Only the title and icon come from the item; the position and row view are not read.
        holder.setText(R.id.tv_live_name, item.title);
        holder.setImageUrl(R.id.iv_live_icon, item.icon);
    }

}
