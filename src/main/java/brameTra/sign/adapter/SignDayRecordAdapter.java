/*
 * Binds one sign record per row of a single day's record list: name, vehicle number, shift,
 * mileage, sign-in and sign-out times, and a marker for forced records. The base adapter supplies
 * the row layout and calls convert for each item.
 */
package brameTra.sign.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import brameTra.adapter.BaseListAdapter;
import brameTra.sign.model.SignRecordMonthList;
import brameTra.widget.ViewHolder;

import net.peldevia.bsms.R;

public class SignDayRecordAdapter extends BaseListAdapter<SignRecordMonthList> {

    /**
     * Used only to look up the localized prefixes for the two time labels.
     */
    private Context context;

    public SignDayRecordAdapter(List<SignRecordMonthList> list, Context context) {
        super(list, R.layout.adapter_sign_day_record);
        this.context = context;
    }
    @Override
    public void convert(ViewHolder holder, SignRecordMonthList item, int position, View view) {
        // A null or empty time becomes an empty string, so the label shows just its prefix instead
        // of the text null.
        String startTime = "";
        if (!TextUtils.isEmpty(item.signInTime)) {
            startTime = item.signInTime;
        }
        String endTime = "";
        if (!TextUtils.isEmpty(item.signOutTime)) {
            endTime = item.signOutTime;
        }
        holder.setText(R.id.tv_name, item.userName)
              .setText(R.id.tv_car_num, item.carNum)
              .setText(R.id.tv_shift, item.shiftTitle)
              .setText(R.id.tv_km, "里程: "+item.km+"km")
              .setText(R.id.tv_work_time, context.getString(R.string.work_shift)+": "+startTime)
              .setText(R.id.tv_work_down, context.getString(R.string.closing_time)+": "+endTime);
        // Only an isForced value of exactly 1 shows the marker; any other value hides it.
        if (item.isForced == 1) {
            holder.setVisibility2(R.id.iv_qiang, View.VISIBLE);
        }else {
            holder.setVisibility2(R.id.iv_qiang, View.GONE);
        }
    }
}
