/*
 * Binds each Help entry to a row. The titleShow text goes into the content view, and the item's
 * icon value is passed with the icon ImageView to ImageLoader2.loadIcon, which fills the image.
 */
package brameTra.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.imageLoader.ImageLoader2;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.main.model.Help;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class HelpAdapter extends BaseListAdapter<Help> {

    public HelpAdapter(List<Help> helpList) {
        super(helpList, R.layout.help_item_layout);
    }

    @Override
    public void convert(ViewHolder holder, Help item, int position, View view) {
        holder.setText(R.id.help_item_content, item.titleShow);
        ImageView imageView = (ImageView) holder.findView(R.id.iv_icon);
        ImageLoader2.loadIcon(imageView, item.icon);

    }
}
