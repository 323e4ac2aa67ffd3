/*
 * Shows a month calendar with one highlighted day and lists that day's records below it. Moving
 * between months, by the arrow buttons or by a month change in the calendar, resets the list and
 * the selection, and reselects today only when the shown month is the present month. Tapping a day
 * stores it as year, month and day, redraws the calendar so the highlight moves, and loads that
 * day through MonthRecordPresenter. The presenter fills the list through setItems and
 * notifyChanged, and setItems switches between the empty and the filled layouts. Tapping a record
 * that has a sign-out time opens CarTrackLogActivity for its time span.
 */
package brameTra.sign.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import brameTra.base.BaseActivity;
import brameTra.calendar.common.CalendarAdapter;
import brameTra.calendar.common.CalendarDateView;
import brameTra.calendar.common.CalendarDay;
import brameTra.calendar.common.CalendarView;
import brameTra.carManger.view.CarTrackLogActivity;
import brameTra.sign.adapter.SignDayRecordAdapter;
import brameTra.sign.adapter.SignReportTitleAdapter;
import brameTra.sign.biz.MonthRecordPresenter;
import brameTra.sign.model.SignRecordMonthList;
import brameTra.sign.model.SignReportCalendarTitle;
import brameTra.utils.DateUtil;
import brameTra.utils.HintToast;
import brameTra.widget.AutoListViewWithScrollView;

import net.peldevia.bsms.R;

/**
 * 标识统计，（以日历的形式展现）
 */
public class SignReportCalendarActivity extends BaseActivity implements SignRecordMonthListView, View.OnClickListener {

    private AutoListViewWithScrollView listView;
    private CalendarDateView calendarView;
    private TextView monthText;
    private FrameLayout prevButton;
    private FrameLayout nextButton;
    private LinearLayout monthReportLayout;
    private RecyclerView titleRecycler;
    private LinearLayout noSignLayout;
    private LinearLayout signedLayout;
    private MonthRecordPresenter dayBiz;
    private SignReportTitleAdapter titleAdapter;
    private SignDayRecordAdapter dayAdapter;
    private List<SignRecordMonthList> records;


    /**
     * Date last sent to the presenter: today's text from DateUtil at first, then built from the
     * tapped day.
     */
    private String selectedDate = "";
    /**
     * Shown month text; resetMonthData parses the year from characters 0 to 3 and the month from 5
     * and 6, so it needs at least seven characters in that layout.
     */
    private String currentMonth = "";

    /**
     * Day the calendar highlights; resetMonthData sets all three fields to 0, which matches no
     * cell, to mean nothing is selected.
     */
    private int selectedDay;
    private int selectedMonth;
    private int selectedYear;

    /**
     * Today's day, month and year, fixed when the activity is constructed.
     */
    private int today;
    private int currentMonthNum;
    private int currentYear;

    private Calendar calendar = Calendar.getInstance();

    private TextView dayText;

    private View dayRoot;

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; the selection starts on today.
     */
    public SignReportCalendarActivity() {
        new HashMap<>();
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        today = calendar.get(Calendar.DAY_OF_MONTH);
        currentMonthNum = calendar.get(Calendar.MONTH) + 1;
        selectedYear = calendar.get(Calendar.YEAR);
        currentYear = calendar.get(Calendar.YEAR);
    }

    /**
     * Empties the list, shows the empty layout and clears the selection. Only when currentMonth
     * parses to the present year and month, for example "07" giving 7 to match a currentMonthNum
     * of 7, is today selected again and loaded. The calendar is then redrawn so the highlight
     * follows the new state.
     */
    private void resetMonthData() {
        records.clear();
        dayAdapter.notifyDataSetChanged();
        noSignLayout.setVisibility(View.VISIBLE);
        signedLayout.setVisibility(View.GONE);
        selectedDay = 0;
        selectedMonth = 0;
        selectedYear = 0;
        // 切换到当前月份时默认选中今天
        if (currentYear == Integer.valueOf(currentMonth.substring(0, 4))
                && currentMonthNum == Integer.valueOf(currentMonth.substring(5, 7))) {
            selectedDay = today;
            selectedMonth = currentMonthNum;
            selectedYear = currentYear;
            // Parts are joined without padding, so month 7 and day 5 give "-7-5".
            dayBiz.loadMonthRecords(selectedYear + "-" + selectedMonth + "-" + selectedDay);
        }
        calendarView.refreshCalendar();
    }

    /**
     * Replaces the layout manager and the adapter on every call, showing the titles in a
     * horizontal row.
     */
    @Override
    public void showCalendarTitles(List<SignReportCalendarTitle> titles) {
        titleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new SignReportTitleAdapter(titles);
        titleRecycler.setAdapter(titleAdapter);
    }

    /**
     * Sets the month and the date to today, then creates the list, the presenter and the adapter
     * before the first load, so any callback from that load finds them set.
     */
    protected void initData() {
        currentMonth = DateUtil.getCurrentMonth();
        selectedDate = DateUtil.getToday();
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        monthReportLayout.setOnClickListener(this);
        records = new ArrayList<>();
        dayBiz = new MonthRecordPresenter(this);
        dayAdapter = new SignDayRecordAdapter(records, this);
        dayBiz.loadMonthRecords(selectedDate);
        monthText.setText(currentMonth);
        calendarView.setAdapter(new CalendarAdapter() {
            @SuppressLint({"InflateParams", "SetTextI18n"})
            @Override
            public View getView(View convertView, ViewGroup parent, CalendarDay model) {
                // Cells are recycled: a layout is inflated only when no old view is given.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_layout_messge, null);
                }
                // These fields are rewritten for each cell drawn, so they hold only the last cell.
                dayText = (TextView) convertView.findViewById(R.id.tv_item_calendar_time);
                dayText.setText(String.valueOf(model.day));
                dayRoot = convertView.findViewById(R.id.item_calendar_root);
                // Days outside the shown month get the pale colour; days inside it get the dark
                // one.
                if (model.otherMonthFlag != 0) {
                    dayText.setTextColor(Color.parseColor("#E6E6E6"));
                    dayRoot.setVisibility(View.VISIBLE);
                } else {
                    dayText.setTextColor(Color.parseColor("#222222"));
                }

                // A cell is highlighted only when day, month and year all match the selection, so
                // a cleared selection of zeros highlights none.
                if (model.day == selectedDay && model.month == selectedMonth && model.year == selectedYear) {
                    dayRoot.setBackgroundResource(R.drawable.bg_bule);
                    dayText.setTextColor(Color.WHITE);
                } else {
                    dayRoot.setBackgroundResource(R.color.white);
                }

                return convertView;
            }
        });
        calendarView.setOnItemClickListener(new CalendarView.OnCalendarItemClickListener() {
            @Override
            public void onMonthChanged(View view, int position, CalendarDay model) {
                String month = "";
                if (model.month < 10) {
                    month = "0" + model.month;
                } else {
                    month = model.month + "";
                }
                currentMonth = model.year + "-" + month;
                monthText.setText(currentMonth);
                resetMonthData();
            }

            @Override
            public void onDayClick(View view, int position, CalendarDay model) {
                // Stores the tapped day, redraws the highlight, then loads that day using the
                // unpadded date.
                selectedDate = model.year + "-" + model.month + "-" + model.day;
                selectedDay = model.day;
                selectedMonth = model.month;
                selectedYear = model.year;
                calendarView.refreshCalendar();
                dayBiz.loadMonthRecords(selectedDate);
            }
        });
        listView.setAdapter(dayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as the record index.
                SignRecordMonthList list = records.get(position);
                // A record without a sign-out time has no end to its time span, so a hint is shown
                // and no screen opens.
                if (TextUtils.isEmpty(list.signOutTime)) {
                    HintToast.showShort(getApplicationContext(), "没有下班时间");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("carNum", list.carNum);
                intent.putExtra("orientation", getResources().getConfiguration().orientation);
                // The track screen is asked to query by time, from the sign-in time to the
                // sign-out time of this record.
                intent.putExtra("is_query_by_time", 1);
                intent.putExtra("vkey", list.vkey);
                intent.putExtra("time_from", list.signInTime);
                intent.putExtra("time_to", list.signOutTime);
                intent.setClass(SignReportCalendarActivity.this, CarTrackLogActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_report_calendar_activity);
        findViews();
        initData();
    }

    protected void findViews() {
        listView = (AutoListViewWithScrollView) findViewById(R.id.list);
        calendarView = (CalendarDateView) findViewById(R.id.calendarView);
        monthText = (TextView) findViewById(R.id.tv_job_date);
        prevButton = (FrameLayout) findViewById(R.id.fl_date_pre);
        nextButton = (FrameLayout) findViewById(R.id.fl_date_next);
        monthReportLayout = (LinearLayout) findViewById(R.id.ll_month_report);
        titleRecycler = (RecyclerView) findViewById(R.id.rc_list);
        noSignLayout = (LinearLayout) findViewById(R.id.ll_no_sign_in_today);
        signedLayout = (LinearLayout) findViewById(R.id.ll_sign_in_today);
    }

    @Override
    public List<SignRecordMonthList> getItems() {
        return records;
    }

    @Override
    public void setItems(List<SignRecordMonthList> items) {
        // Swaps the list reference and shows the filled layout when there are items, or the empty
        // layout when there are none.
        this.records = items;
        if (items.size() > 0) {
            noSignLayout.setVisibility(View.GONE);
            signedLayout.setVisibility(View.VISIBLE);
        } else {
            noSignLayout.setVisibility(View.VISIBLE);
            signedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyChanged() {
        dayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_date_pre:
                // The month text and the calendar page both move back by one step, and then the
                // month data is reset.
                currentMonth = DateUtil.addMonths(currentMonth, -1);
                calendarView.setCurrentItem(calendarView.getCurrentItem() - 1);
                calendarView.refreshCalendar();
                monthText.setText(currentMonth);
                resetMonthData();
                break;
            case R.id.fl_date_next:
                // Same steps as the previous-month branch, moving one step forward.
                currentMonth = DateUtil.addMonths(currentMonth, 1);
                calendarView.setCurrentItem(calendarView.getCurrentItem() + 1);
                calendarView.refreshCalendar();
                monthText.setText(currentMonth);
                resetMonthData();
                break;
            case R.id.ll_month_report:
                // Opens the statistics screen for the month now shown.
                Intent intent = new Intent(this, SignStatisticsActivity.class);
                intent.putExtra("month", currentMonth);
                startActivity(intent);
                break;
        }
    }

    /**
     * This screen has no loading state to finish, so the result is ignored.
     */
    @Override
    public void onLoadResult(boolean isOk, int totalSize) {

    }

}
