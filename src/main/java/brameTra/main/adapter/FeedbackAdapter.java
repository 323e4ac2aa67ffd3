/*
 * Shows feedback types. Each cell's background drawable is picked from its position, and the cell
 * title comes from the item's titleShow.
 */
package brameTra.main.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.main.model.FeedbackType;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class FeedbackAdapter extends BaseListAdapter<FeedbackType> {

    public FeedbackAdapter(List<FeedbackType> carstateList) {
        super(carstateList, R.layout.feedback_item);
    }

    @Override
    public void convert(ViewHolder holder, FeedbackType item, int position, View view) {
        // Positions 0 and 1 get the top-left and top-right backgrounds. After that, even positions
        // take the left variant and odd ones the right; for example, position 4 is left and
        // position 7 is right.
        if (position == 0) {
            holder.setBackgroundResIdSecond(R.id.ll_txt, R.drawable.adapter_feedback_left_top);
        } else if (position == 1) {
            holder.setBackgroundResIdSecond(R.id.ll_txt, R.drawable.adapter_feedback_right_top);
        } else if (position % 2 == 0) {//偶数
            holder.setBackgroundResIdSecond(R.id.ll_txt, R.drawable.adapter_feedback_left);
        } else {//奇数
            holder.setBackgroundResIdSecond(R.id.ll_txt, R.drawable.adapter_feedback_right);
        }
        holder.setText(R.id.tv_title, item.titleShow);
    }
}
