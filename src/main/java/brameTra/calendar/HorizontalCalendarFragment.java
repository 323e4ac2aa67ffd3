/*
 * Shows a month grid of days and marks each day with the job count and quantity loaded for the
 * current month. initPrepare binds the views, creates a CalendarBiz with this fragment as its
 * ICalendar and requests the month. The results come back through setDatas, which indexes the
 * records by a yyyyMMdd key and redraws the grid, and through setExtraInfo, which fills the
 * summary fields. The cell adapter looks up each day's key in that map. initPrepare must run
 * before initData, setDatas or setExtraInfo, because those use calendarBiz, calendarView and the
 * summary TextViews that it assigns.
 */
package brameTra.calendar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrora.common.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseVpFragment;
import brameTra.calendar.biz.CalendarBiz;
import brameTra.calendar.common.CaledarAdapter;
import brameTra.calendar.common.CalendarBean;
import brameTra.calendar.common.CalendarDateView;
import brameTra.calendar.model.CalendarModel;

import net.peldevia.bsms.R;

public class HorizontalCalendarFragment extends BaseVpFragment implements ICalendar {
    private CalendarDateView calendarView;
    private CalendarBiz calendarBiz;
    private List<CalendarModel> calendarList;
    /**
     * Records keyed by an eight-digit year, month and day string. setDatas only adds or overwrites
     * entries, so each day keeps the last record loaded for it.
     */
    private HashMap<String, CalendarModel> data = new HashMap<>();
    private SimpleDateFormat sf                 = new SimpleDateFormat("yyyyMMdd");
    /**
     * Captured once when the fragment is created, so isNow keeps marking the same day for as long
     * as the fragment lives.
     */
    private Date             now                = new Date();
    private TextView         tv_car_num;
    private TextView         tv_qty;
    private Context          context;

    @Override
    protected void onInvisible() {


    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The phone layout is used only on a phone that is not a TV; every other device gets the
        // TV layout.
        if (BaseApp.IsPhone && !BaseApp.isTv) {
            return inflater.inflate(R.layout.horizontal_calendar_activity, container, false);
        } else {
            return inflater.inflate(R.layout.horizontal_calendar_tv_activity, container, false);
        }
    }

    @Override
    protected void initPrepare() {
        context = getContext();
        calendarView = (CalendarDateView) getView().findViewById(R.id.calendarView);
        TextView tv_job_date = (TextView) getView().findViewById(R.id.tv_job_date);
        tv_car_num = (TextView) getView().findViewById(R.id.tv_car_num);
        tv_qty = (TextView) getView().findViewById(R.id.tv_qty);
        // The same asset font is applied to the two summary counters and the month label.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Oswald-Regular.ttf");
        tv_car_num.setTypeface(typeface);
        tv_qty.setTypeface(typeface);
        tv_job_date.setTypeface(typeface);
        calendarList = new ArrayList<>();
        calendarBiz = new CalendarBiz(this);

        // The result arrives asynchronously through setDatas and setExtraInfo.
        calendarBiz.getList(DateUtil.getCurrentMonth());

        tv_job_date.setText(DateUtil.getCurrentMonth());
        calendarView.setAdapter(new CaledarAdapter() {
            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean bean) {
                // Reuses a recycled cell when one is passed in and inflates a new one only when it
                // is null, choosing the layout the same way initView does.
                if (convertView == null) {
                    if (BaseApp.IsPhone && !BaseApp.isTv) {
                        convertView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_calendar_layout, null);
                    } else {
                        convertView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_calendar_tv_layout, null);
                    }
                }
                TextView tv_item_calendar_time = (TextView) convertView.findViewById(R.id.tv_item_calendar_time);
                tv_item_calendar_time.setText(String.valueOf(bean.day));
                TextView tv_qty = (TextView) convertView.findViewById(R.id.tv_qty);
                TextView tv_num = (TextView) convertView.findViewById(com.dorrora.maintain.R.id.tv_num);
                View item_calendar_root = convertView.findViewById(R.id.item_calendar_root);
                // A nonzero mothFlag marks a padding day from the previous month (-1) or the next
                // month (1), as set in CalendarFactory; those days are greyed out.
                if (bean.mothFlag != 0) {
                    tv_item_calendar_time.setTextColor(Color.parseColor("#E6E6E6"));
                    item_calendar_root.setVisibility(View.VISIBLE);
                } else {
                    tv_item_calendar_time.setTextColor(Color.parseColor("#222222"));
                }
                // Today's cell shows a string resource in place of its day number.
                if (isNow(bean.date)) {
                    tv_item_calendar_time.setText(context.getString(com.dorrora.scene.R.string.today_day));
                }

                // formatDate produces the same key form that setDatas builds, so a day matches
                // when its record's jobDate has the same digits.
                if (data.containsKey(formatDate(bean.date))) {
                    CalendarModel calendarModel = data.get(formatDate(bean.date));
                    if (calendarModel.num > 0) {
                        // The count is hidden for padding days, but the quantity below is still
                        // shown for them when it is positive.
                        if (bean.mothFlag == 0) {
                            tv_num.setText(String.valueOf(calendarModel.num));
                        } else {
                            tv_num.setText("");
                        }
                    } else {
                        tv_num.setText("");
                    }
                    if (calendarModel.qty > 0) {
                        tv_qty.setText(calendarModel.qty + context.getString(com.dorrora.common.R.string.car));
                    } else {
                        tv_qty.setText("");
                    }
                } else {
                    tv_num.setText("");
                    tv_qty.setText("");
                }
                return convertView;
            }
        });
        // The grid gets no item click listener.
        calendarView.setOnItemClickListener(null);
        //setting可滑動
        calendarView.setIsPagingEnabled();

    }

    @Override
    public void initData() {
        // Reloads the current month and relies on calendarBiz having been created in initPrepare.
        calendarBiz.getList(DateUtil.getCurrentMonth());
    }

    @Override
    public List<CalendarModel> getDatas() {
        return calendarList;
    }

    @Override
    public void setDatas(List<CalendarModel> datas) {
        // The list reference is replaced, and getDatas hands this same list to CalendarBiz on the
        // next request.
        calendarList = datas;
        for (int i = 0; i < calendarList.size(); i++) {
            // Removing the dashes turns a dashed jobDate into the undashed key that formatDate
            // produces; a later record for the same day replaces an earlier one.
            data.put(calendarList.get(i).jobDate.replace("-", ""), calendarList.get(i));
        }
        calendarView.notifyDataChanged();
    }

    @Override
    public void setExtraInfo(int carCount, int totalQty, double totalPrice, double totalBonus) {
        tv_car_num.setText(String.valueOf(carCount));
        tv_qty.setText(String.valueOf(totalQty));

    }

    private String formatDate(Date date) {
        return sf.format(date);
    }

    /**
     * Comparing formatted day strings ignores the time of day, so any instant within today's date
     * matches.
     */
    private boolean isNow(Date date) {
        String now_str = sf.format(now);
        String date_str = sf.format(date);
        return date_str.equals(now_str);
    }

    private boolean isTabletDevice() {
        // Masks the size bits of screenLayout and reports true for a LARGE or XLARGE screen.
        return (mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
