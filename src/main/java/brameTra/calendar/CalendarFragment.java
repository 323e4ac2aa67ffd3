/*
 * Calendar fragment, without paging or click handling, that shows per-day job counts and
 * quantities plus car and quantity totals. initViews binds the views, applies the Oswald font,
 * creates a CalendarBiz presenter and asks it for the current month; lazyLoad asks again. Results
 * arrive through setDatas, which fills dateMap keyed by yyyyMMdd, and the adapter reads that map
 * for each day cell. The layouts for both the page and each cell are chosen from BaseApp's
 * large-screen and tablet flags.
 */
package brameTra.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseFragment;
import brameTra.calendar.biz.CalendarBiz;
import brameTra.calendar.common.CalendarAdapter;
import brameTra.calendar.common.CalendarDateView;
import brameTra.calendar.common.CalendarDay;
import brameTra.calendar.model.CalendarModel;
import brameTra.utils.DateUtil;

import net.peldevia.bsms.R;

public class CalendarFragment extends BaseFragment implements ICalendar {
    private CalendarDateView calendarView;
    private TextView carNumText, qtyText;
    private CalendarBiz bizPresenter;
    private List<CalendarModel> dataList;
    /**
     * Day data keyed by yyyyMMdd; it is not cleared between loads, so repeated loads overwrite
     * matching days.
     */
    private HashMap<String, CalendarModel> dateMap = new HashMap<>();
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    private Date today = new Date();
    /**
     * Context taken in initViews and used by the adapter for string lookups when cells are drawn.
     */
    private Context context2;

    private String formatDate(Date date) {
        return dateFormat.format(date);
    }

    private boolean isToday(Date date) {
        String todayStr = this.dateFormat.format(this.today);
        String dateStr = this.dateFormat.format(date);
        return dateStr.equals(todayStr);
    }

    @Override
    public void lazyLoad() {
        // Requests the current month each time lazy loading runs; initViews must already have
        // created the presenter.
        this.bizPresenter.getList(DateUtil.getCurrentMonth());
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViews() {
        // Views are found through getView, so this must run once the content view from
        // createContentView is in place.
        context2 = getContext();
        this.calendarView = (CalendarDateView) this.getView().findViewById(R.id.calendarView);
        TextView jobDateText = (TextView) this.getView().findViewById(R.id.tv_job_date);
        this.carNumText = (TextView) this.getView().findViewById(R.id.tv_car_num);
        this.qtyText = (TextView) this.getView().findViewById(R.id.tv_qty);

        // Loads the Oswald font from assets once and applies it to both totals and the month
        // label.
        Typeface mTypeFace = Typeface.createFromAsset(this.context.getAssets(), "fonts/Oswald-Regular.ttf");
        this.carNumText.setTypeface(mTypeFace);
        this.qtyText.setTypeface(mTypeFace);
        jobDateText.setTypeface(mTypeFace);

        this.dataList = new ArrayList<>();
        this.bizPresenter = new CalendarBiz(this);
        this.bizPresenter.getList(DateUtil.getCurrentMonth());

        jobDateText.setText(DateUtil.getCurrentMonth());

        this.calendarView.setAdapter(new CalendarAdapter() {
            @SuppressLint({"InflateParams", "SetTextI18n"})
            @Override
            public View getView(View view, ViewGroup parent, CalendarDay day) {
                TextView dayTxt;
                TextView qtyText;
                TextView numText;
                View rootView;
                if (view == null) {
                    // Large screens that are not tablets use item_calendar_layout; every other
                    // device uses the tv layout, matching the page layout choice in
                    // createContentView.
                    if (BaseApp.isLargeScreen && !BaseApp.isTablet) {
                        view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_calendar_layout, null);
                    } else {
                        view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_calendar_tv_layout, null);
                    }
                }

                dayTxt = (TextView) view
                        .findViewById(R.id.tv_item_calendar_time);
                dayTxt.setText(String.valueOf(day.day));

                qtyText = (TextView) view.findViewById(R.id.tv_qty);
                numText = (TextView) view.findViewById(R.id.tv_num);
                rootView = (View) view.findViewById(R.id.item_calendar_root);

                // Days with a non-zero monthFlag get light text, and the count below requires
                // monthFlag 0.
                if (day.monthFlag != 0) {
                    dayTxt.setTextColor(Color.parseColor("#E6E6E6"));
                    rootView.setVisibility(View.VISIBLE);
                } else {
                    dayTxt.setTextColor(Color.parseColor("#222222"));
                }

                if (isToday(day.date)) {
                    dayTxt.setText(context2.getString(R.string.today_day));
                }

                // The count needs monthFlag 0, but the quantity shows for any day with qty above
                // zero, including days with a non-zero monthFlag; days without data get both
                // labels cleared.
                if (dateMap.containsKey(formatDate(day.date))) {
                    CalendarModel data = dateMap.get(formatDate(day.date));
                    int num = data.num;
                    if (num > 0 && day.monthFlag == 0) {
                        numText.setText(String.valueOf(num));
                    } else {
                        numText.setText("");
                    }


                    if (data.qty > 0) {
                        qtyText.setText(data.qty + context2.getString(R.string.car));
                    } else {
                        qtyText.setText("");
                    }
                } else {
                    numText.setText("");
                    qtyText.setText("");
                }

                return view;
            }
        });

        // No item clicks are handled; initCalendar builds the grid after the adapter is set.
        calendarView.setOnItemClickListener(null);
        this.calendarView.initCalendar();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same screen test as the cell layouts: only large screens that are not tablets
        // get horizontal_calendar_activity.
        if (BaseApp.isLargeScreen && !BaseApp.isTablet) {
            return inflater.inflate(R.layout.horizontal_calendar_activity, container, false);
        }
        return inflater.inflate(R.layout.horizontal_calendar_tv_activity, container, false);
    }

    @Override
    public void setDatas(List<CalendarModel> dataList) {
        this.dataList = dataList;
        // Hyphens are removed from jobDate to match the formatDate keys, and the grid is then
        // redrawn.
        for (int i = 0; i < this.dataList.size(); i++) {
            this.dateMap.put(this.dataList.get(i).jobDate.replace("-",""), this.dataList.get(i));
        }

        this.calendarView.refresh();
    }

    @Override
    public void setExtraInfo(int carNum, int qty, double price, double bonus) {
        // Writes the car count and quantity totals as plain number text.
        this.carNumText.setText(String.valueOf(carNum));
        this.qtyText.setText(String.valueOf(qty));
    }

    @Override
    public List<CalendarModel> getDatas() {
        return this.dataList;
    }
}
