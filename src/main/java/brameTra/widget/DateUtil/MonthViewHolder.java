/*
 * Holds one month row: its title, two divider views that the adapter shows, and a nested
 * RecyclerView. That RecyclerView's grid layout is set up once here, so each MonthAdapter bind
 * only swaps in a new DayAdapter.
 */
package brameTra.widget.DateUtil;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;

public class MonthViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView dayRecycler;
    public TextView monthTitle;

    public View bottomLine;
    public View topLine;

    public MonthViewHolder(View itemView, Context context) {
        super(itemView);
        this.dayRecycler = (RecyclerView) itemView.findViewById(R.id.plan_time_recycler_content);
        this.monthTitle = (TextView) itemView.findViewById(R.id.plan_time_txt_month);
        this.bottomLine = itemView.findViewById(R.id.v_month_bottom);
        this.topLine = itemView.findViewById(R.id.v_month_top);
        // Seven spans put one week on each grid row, matching the weekday padding that
        // MonthAdapter adds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false);
        this.dayRecycler.setLayoutManager(gridLayoutManager);
    }

}
