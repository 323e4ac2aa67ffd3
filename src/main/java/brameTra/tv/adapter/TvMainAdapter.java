/*
 * Binds each Live item into the adapter_tv_main row layout. Its title goes into the name text, and
 * its icon URL is loaded as the background of the icon view.
 */
package brameTra.tv.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.main.model.Live;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class TvMainAdapter extends CustomBaseAdapter<Live> {

    public TvMainAdapter(List<Live> list) {
        super(list, R.layout.adapter_tv_main);
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, Live data, int position, View view) {
        holder.setText(R.id.tv_live_name,data.title);
        holder.setBackgroundUrl(R.id.iv_live_icon,data.icon);
    }
}
