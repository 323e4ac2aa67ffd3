/*
 * Shows a list of log strings, one per row in a single text view. clear() empties that list.
 */
package brameTra.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.peldevia.bsms.R;

public class HomeLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeLogAdapter() {
        super(R.layout.item_home_log);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String msg) {
        baseViewHolder.setText(R.id.tv_log, msg);
    }

    public void clear() {
        // The adapter's own list is emptied in place, and then a full refresh redraws the now
        // empty view.
        getData().clear();
        notifyDataSetChanged();
    }
}
