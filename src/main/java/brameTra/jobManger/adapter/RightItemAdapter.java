/*
 * Renders rows of layout_right_item for a list of Integer items, using the same odd/even striping
 * as LeftItemAdapter; convert sets only the background colour and writes no item value into the
 * row.
 */
package brameTra.jobManger.adapter;

import android.graphics.Color;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class RightItemAdapter extends BaseListAdapter<Integer> {
    private List<Integer> items;
    public RightItemAdapter(List<Integer> data)
    {
        super(data, R.layout.layout_right_item);
        this.items = data;

    }
    @Override
    public void convert(ViewHolder holder, Integer item, int position, View view)
    {
        if (position % 2 != 0) {
            view.setBackgroundColor( Color.parseColor("#F9FAFC"));
        }else{
            view.setBackgroundColor( Color.parseColor("#FFFFFF"));
        }
    }

}
