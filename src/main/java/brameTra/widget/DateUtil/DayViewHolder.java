/*
 * Holds a day cell's views: the layout that takes the background and the tap, the day number, and
 * the hint that labels start, end or both.
 */
package brameTra.widget.DateUtil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;

public class DayViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout dayLayout;
    public TextView dayText;
    public TextView dayHint;

    public DayViewHolder(View itemView) {
        super(itemView);
        this.dayLayout = (LinearLayout) itemView.findViewById(R.id.select_ly_day);
        this.dayText = (TextView) itemView.findViewById(R.id.select_txt_day);
        this.dayHint = (TextView) itemView.findViewById(R.id.select_txt);

    }

}
