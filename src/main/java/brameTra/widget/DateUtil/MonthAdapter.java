/*
 * Binds one month per row, and on every bind builds a fresh DayAdapter. Its cells are blank
 * padding up to the month's first weekday, followed by each day of the month. During that build it
 * also fills in the list positions of DatesActivity's startDate and endDate, once, when a dateTo
 * was passed in, so that DayAdapter can shade the range across months.
 */
package brameTra.widget.DateUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import net.peldevia.bsms.R;

public class MonthAdapter extends RecyclerView.Adapter<MonthViewHolder> {
    private ArrayList<MonthItem> months;
    private Context context;
    /**
     * Set to an empty string after its first use, so the end positions are assigned only once per
     * adapter.
     */
    private String dateTo;

    public MonthAdapter(ArrayList<MonthItem> months, Context context, LinearLayoutManager layoutManager, int monthIndex, String dateTo) {
        this.months = months;
        this.context = context;
        this.dateTo = dateTo;
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        MonthItem item = this.months.get(position);
        holder.monthTitle.setText(item.getYear() + context.getString(R.string.year) + item.getMonth() + context.getString(R.string.month_one));
        holder.bottomLine.setVisibility(View.VISIBLE);
        holder.topLine.setVisibility(View.VISIBLE);
        Calendar today = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, item.getYear());
        calendar.set(Calendar.MONTH, item.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so a month that starts on a Wednesday (4) gets 3 blank
        // cells, and day 1 lands in the fourth of seven columns.
        int i = calendar.get(Calendar.DAY_OF_WEEK);
        ArrayList<DayInfo> dayInfoList = new ArrayList<>();
        for (int k = 0; k < i - 1; k++) {
            dayInfoList.add(new DayInfo(0, item.getMonth(), item.getYear(), position));
        }
        // Moving to the first of the next month and back one day gives this month's last day, for
        // example 29 for February in a leap year.
        calendar.add(Calendar.MONTH, +1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        for (int h = 1; h <= calendar.get(Calendar.DAY_OF_MONTH); h++) {
            //传入了结束日期时，只计算一次开始和结束月份所在的位置
            if (item.getMonth() == DatesActivity.startDate.getMonth() && item.getYear() == DatesActivity.startDate.getYear()) {
                if (!TextUtils.isEmpty(dateTo)) {
                    dateTo = "";
                    DatesActivity.startDate.setPosition(position);
                    if (DatesActivity.startDate.getMonth() < DatesActivity.endDate.getMonth()) {
                        // The end position is the start position plus the gap in months: a start
                        // in March and an end in June give +3, and a start in November and an end
                        // in February give (12-11)+2 = +3.
                        DatesActivity.endDate.setPosition(position + (DatesActivity.endDate.getMonth() - DatesActivity.startDate.getMonth()));
                    } else if (DatesActivity.startDate.getMonth() > DatesActivity.endDate.getMonth()) {
                        DatesActivity.endDate.setPosition(position + ((12 - DatesActivity.startDate.getMonth()) + DatesActivity.endDate.getMonth()));
                    } else {
                        DatesActivity.endDate.setPosition(position);
                    }
                }
            }

            // Today's cell gets type 101, so DayAdapter shows it as 今天.
            if (item.getMonth() == today.get(Calendar.MONTH) + 1 && item.getYear() == today.get(Calendar.YEAR)) {
                if (h == today.get(Calendar.DAY_OF_MONTH)) {
                    dayInfoList.add(new DayInfo(h, item.getMonth(), item.getYear(), position, 101));
                } else {
                    dayInfoList.add(new DayInfo(h, item.getMonth(), item.getYear(), position));
                }
            } else {
                dayInfoList.add(new DayInfo(h, item.getMonth(), item.getYear(), position));
            }
        }
        // A new DayAdapter on each bind means every rebind, such as the activity's
        // notifyDataSetChanged, reads the latest selection.
        DayAdapter dayAdapter = new DayAdapter(dayInfoList, context);
        holder.dayRecycler.setAdapter(dayAdapter);
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_recycler_timeplan, parent, false);
        MonthViewHolder vh = new MonthViewHolder(v, context);
        return vh;
    }

    @Override
    public int getItemCount() {
        return null != months ? months.size() : 0;
    }
}
