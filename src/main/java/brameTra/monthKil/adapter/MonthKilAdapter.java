/*
 * Binds monthly vehicle rows to the month_kil layout and filters them by car number. Rows are
 * drawn from displayList, which filter rebuilds from the separate sourceList before notifying the
 * list.
 */
package brameTra.monthKil.adapter;

import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.monthKil.model.MonthKil;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class MonthKilAdapter extends BaseListAdapter<MonthKil> {
    private List<MonthKil> sourceList;
    private List<MonthKil> displayList;

    public MonthKilAdapter(List<MonthKil> displayList, List<MonthKil> sourceList) {
        super(displayList, R.layout.month_kil);
        this.displayList = displayList;
        this.sourceList = sourceList;
    }

    @Override
    public void convert(ViewHolder holder, MonthKil item, int position, View convertView) {
        // A monthKm of 120 shows as "120km", with accWorkTime on the next line; the int counts are
        // turned into text by concatenation.
        holder.setText(R.id.car_num, item.carNum)
                .setText(R.id.tv_mil, item.monthKm + "km\n" + item.accWorkTime)
                .setText(R.id.tv_attendance_day, "" + item.attendanceDay)
                .setText(R.id.tv_attendance, item.attendance)
                .setText(R.id.tv_work_day, "" + item.workDay);
    }

     /*查询*/
     public void filter(String searchStr) {
        displayList.clear();
        if (searchStr == null || searchStr.equals("")) {
            displayList.addAll(sourceList);
            this.notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < sourceList.size(); i++) {
            // Matching is a case-sensitive substring test, so "A1" keeps a row whose carNum is
            // "XA12"; an empty or null search restores every row.
            if (sourceList.get(i).carNum.indexOf(searchStr) != -1) {
                displayList.add(sourceList.get(i));
            }
        }
        this.notifyDataSetChanged();
    }
}
