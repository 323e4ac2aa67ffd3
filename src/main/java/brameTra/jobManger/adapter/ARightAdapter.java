/*
 * Adapter for a list of Integers in the right-hand row layout. This binding only sets each row's
 * background colour and writes none of the values into the row.
 */
package brameTra.jobManger.adapter;

import android.graphics.Color;
import android.view.View;

import java.util.List;

import brameTra.adapter.CustomBaseAdapter;
import brameTra.widget.CustomBaseViewHolder;

import net.peldevia.bsms.R;

public class ARightAdapter extends CustomBaseAdapter<Integer> {
    private List<Integer> list;
    public ARightAdapter(List<Integer> list) {
        super(list, R.layout.layout_right_item);
        this.list = list;
    }

    @Override
    public void onBindViewHolder(CustomBaseViewHolder holder, Integer itemData, int i, View itemView) {
        // Uses the same odd and even colours as ALeftAdapter, #F9FAFC for odd positions and white
        // for even ones.
        if (i % 2 != 0) {
            itemView.setBackgroundColor(Color.parseColor("#F9FAFC"));
        } else {
            itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
