/*
 * Month calendar screen that shows per-day job counts and car quantities plus monthly totals.
 * initListeners creates a CalendarBiz presenter and asks it for the current month; the presenter's
 * setDatas fills dateMap, keyed by yyyyMMdd, and the adapter reads that map each time it draws a
 * day cell. Tapping a day requests that day's month, a detail tap opens AllJobConfirmActivity for
 * that date, and the previous and next buttons page the calendar by one month and shift
 * selectedDate with it.
 */
package brameTra.calendar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.calendar.biz.CalendarBiz;
import brameTra.calendar.common.CalendarAdapter;
import brameTra.calendar.common.CalendarDateView;
import brameTra.calendar.common.CalendarDay;
import brameTra.calendar.common.CalendarView;
import brameTra.calendar.model.CalendarModel;
import brameTra.jobConfirm.view.AllJobConfirmActivity;
import brameTra.utils.DateUtil;

import net.peldevia.bsms.R;

public class CalendarActivity extends BaseActivity implements ICalendar, View.OnClickListener {
    private CalendarDateView calendarView;
    private TextView jobDateText, carNumText, qtyText, priceText;
    private FrameLayout preLayout, nextLayout;
    private CalendarBiz bizPresenter;
    private List<CalendarModel> dataList;
    private String selectedDate = "";
    /**
     * Jobs by day, keyed by the job date with its hyphens removed so keys match formatDate output;
     * entries build up across loads, and later loads replace equal keys.
     */
    private HashMap<String, CalendarModel> dateMap = new HashMap<>();
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Captured once when the activity is created; isToday compares against it.
     */
    private Date today = new Date();
    private Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity);
        initViews();
        initListeners();
    }

    private String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * Compares only the yyyyMMdd text, so the time of day never affects the result.
     */
    private boolean isToday(Date date) {
        String todayStr = this.dateFormat.format(this.today);
        String dateStr = this.dateFormat.format(date);
        return dateStr.equals(todayStr);
    }

    protected void initViews() {
        this.calendarView = (CalendarDateView) this.findViewById(R.id.calendarView);
        this.jobDateText = (TextView) this.findViewById(R.id.tv_job_date);
        this.carNumText = (TextView) this.findViewById(R.id.tv_car_num);
        this.qtyText = (TextView) this.findViewById(R.id.tv_qty);
        this.priceText = (TextView) this.findViewById(R.id.tv_price);
        this.preLayout = (FrameLayout) this.findViewById(R.id.fl_date_pre);
        this.nextLayout = (FrameLayout) this.findViewById(R.id.fl_date_next);
    }

    protected void initListeners() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        this.nextLayout.setOnClickListener(this);
        this.preLayout.setOnClickListener(this);
        this.jobDateText.setOnClickListener(this);

        this.dataList = new ArrayList<>();
        this.bizPresenter = new CalendarBiz(this);
        // The presenter answers through setDatas and setExtraInfo on this view.
        this.bizPresenter.getList(DateUtil.getCurrentMonth());

        // selectedDate tracks the month shown in jobDateText and is the value the paging buttons
        // shift.
        selectedDate = DateUtil.getCurrentMonth();
        this.jobDateText.setText(DateUtil.getCurrentMonth());

        this.calendarView.setAdapter(new CalendarAdapter() {
            @SuppressLint({"InflateParams", "SetTextI18n"})
            @Override
            public View getView(View view, ViewGroup parent, CalendarDay day) {
                TextView dayTxt;
                TextView qtyText;
                TextView numText;
                View rootView;
                // A recycled cell is reused when one is given; a new one is inflated only when
                // none exists.
                if (view == null) {
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_calendar_layout, null);
                }
                dayTxt = (TextView) view
                        .findViewById(R.id.tv_item_calendar_time);
                dayTxt.setText(String.valueOf(day.day));

                qtyText = (TextView) view.findViewById(R.id.tv_qty);
                numText = (TextView) view.findViewById(R.id.tv_num);
                rootView = (View) view.findViewById(R.id.item_calendar_root);

                // Days with a non-zero monthFlag get light text and, through the monthFlag checks
                // below, never show counts or quantities.
                if (day.monthFlag != 0) {
                    dayTxt.setTextColor(Color.parseColor("#E6E6E6"));
                    rootView.setVisibility(View.VISIBLE);
                } else {
                    dayTxt.setTextColor(Color.parseColor("#222222"));
                }

                // Today's cell shows the today_calendar label in place of its day number.
                if (isToday(day.date)) {
                    dayTxt.setText(CalendarActivity.this.context.getString(R.string.today_calendar));
                }

                // Both labels are always written and cleared when there is no data or the values
                // are zero, so a recycled cell never keeps another day's figures.
                if (dateMap.containsKey(formatDate(day.date))) {
                    CalendarModel data = dateMap.get(formatDate(day.date));
                    int num = data.num;
                    if (num > 0 && day.monthFlag == 0) {
                        numText.setText(String.valueOf(num));
                    } else {
                        numText.setText("");
                    }

                    if (data.qty > 0 && day.monthFlag == 0) {
                        // The quantity is followed by the car string; for example, qty 3 shows "3"
                        // and then the car text.
                        qtyText.setText(data.qty + getResources().getString(R.string.car));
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

        calendarView.setOnItemClickListener(new CalendarView.OnCalendarItemClickListener() {

            @Override
            public void onItemClick(View view, int position, CalendarDay day) {
                // Single-digit months are zero-padded, so month 3 gives "03" and month 11 stays
                // "11"; the same year-month text is requested, stored and shown.
                String width = day.month < 10 ? ("0" + day.month) : (day.month + "");
                bizPresenter.getList(day.year + "-" + width);
                selectedDate = day.year + "-" + width;
                jobDateText.setText(day.year + "-" + width);
            }

            @Override
            public void onItemDetailClick(View view, int position, CalendarDay day) {
                // Rebuilds the yyyyMMdd text as yyyy-MM-dd by cutting it at positions 4 and 6,
                // then passes it as curDate to the job confirmation screen.
                String date = formatDate(day.date).substring(0, 4) + "-" + formatDate(day.date).substring(4, 6) + "-" + formatDate(day.date).substring(6, 8);
                Bundle bundle = new Bundle();
                bundle.putString("curDate", date);
                startPageWithBundle(AllJobConfirmActivity.class, bundle);
            }

        });
    }

    @Override
    public void setDatas(List<CalendarModel> dataList) {
        // Hyphens are stripped from jobDate so the keys match formatDate; the calendar is redrawn
        // once the map is filled.
        this.dataList = dataList;
        for (int i=0; i < dataList.size(); i++) {
            this.dateMap.put(dataList.get(i).jobDate.replace("-", ""), dataList.get(i));
        }

        this.calendarView.refresh();
    }

    @Override
    public void setExtraInfo(int carNum, int qty, double price, double totalBonus) {
        // Writes the presenter's totals as plain number text; the price uses Double's default
        // text, so 12.5 shows "12.5".
        this.carNumText.setText(String.valueOf(carNum));
        this.qtyText.setText(String.valueOf(qty));
        this.priceText.setText(String.valueOf(price));
    }

    @Override
    public List<CalendarModel> getDatas() {
        return dataList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_date_pre:
                // Previous and next move selectedDate by one month through DateUtil.addMonths and
                // the calendar pager by one item, then redraw the grid and relabel the month.
                selectedDate = DateUtil.addMonths(selectedDate, -1);
                this.calendarView.setCurrentItem(this.calendarView.getCurrentItem() - 1);
                this.calendarView.refresh();
                this.jobDateText.setText(selectedDate);
                break;
            case R.id.fl_date_next:
                selectedDate = DateUtil.addMonths(selectedDate, 1);
                this.calendarView.setCurrentItem(this.calendarView.getCurrentItem() + 1);
                this.calendarView.refresh();
                this.jobDateText.setText(selectedDate);
                break;
        }
    }
}
