/*
 * Renders a list of strings as striped rows in layout_left_item, odd positions tinted #F9FAFC and
 * even ones white.
 */
package brameTra.jobManger.adapter;

import android.graphics.Color;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class LeftItemAdapter extends BaseListAdapter<String> {
    private List<String> items;

    public LeftItemAdapter(List<String> data) {
        super(data, R.layout.layout_left_item);
        this.items = data;
    }

    @Override
    public void convert(ViewHolder holder, String model, int position, View view) {
        if (position % 2 != 0) {
            view.setBackgroundColor(Color.parseColor("#F9FAFC"));
        } else {
            view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // The text is read by position from the list passed to the constructor rather than from
        // the model argument.
        holder.setText(R.id.left_container_textview0, items.get(position));
    }
}
