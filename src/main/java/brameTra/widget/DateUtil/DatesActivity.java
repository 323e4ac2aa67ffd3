/*
 * Shows a calendar dialog anchored to the bottom of the screen that lists 300 months from January
 * 2014, and lets the user pick one date or a start and end date. onCreate runs initViews first,
 * which reads the intent extras. It then runs initData, which parses those extras into the static
 * startDate and endDate; MonthAdapter and DayAdapter read and change these objects directly. Each
 * tap in a day grid posts a DateChangedEvent, which this class handles on the main thread: it
 * refreshes every month and updates the start, end and day-count labels, and in single mode it
 * returns at once. Confirm formats the range as yyyy-MM-dd and delivers it through sendEvent with
 * code 11 and as result extras.
 */
package brameTra.widget.DateUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import brameTra.base.BaseActivity;
import brameTra.user.model.User;
import brameTra.utils.DateUtil;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*多个日期选择*/
public class DatesActivity extends BaseActivity {
    /**
     * Adapter position of the start month in the list that begins at January 2014.
     */
    public static int monthIndex;
    private MonthAdapter monthAdapter;
    /**
     * Selection shared with DayAdapter and MonthAdapter, which edit these objects in place; a
     * year, month and day of -1 in endDate mean no end has been chosen yet.
     */
    public static DayInfo startDate;
    public static DayInfo endDate;
    /**
     * Set from the "isSingle" extra; when true, the range views are hidden and the first tap
     * returns the date.
     */
    public static boolean isSingleSelect;
    /**
     * Initial range, parsed from the extras or defaulted to today; months are 1-based.
     */
    public static int startDay, startMonth, startYear, endDay, endMonth, endYear;
    private ArrayList<MonthItem> months;

    private TextView cancelText, confirmText;//取消|确定

    private LinearLayout dateLayout, monthTitleLayout, selectDaysLayout;//日期布局|月份布局|开始时间结束时间
    /**
     * Adapter position of the first visible month, which the scroll listener uses to find the next
     * month's item.
     */
    private int currentMonth = 0;
    /**
     * Height of the floating month title, refreshed on each scroll-state change and 0 until the
     * first one.
     */
    private int monthTitleHeight;
    private LinearLayoutManager layoutManager;
    private RecyclerView calendarView;

    private String startDateString, endDateString, dateFrom, dateTo;
    private String endLabel;

    private TextView daysText, startDateText, endDateText;

    private ImageView closeIcon;
    private DisplayMetrics screenMetrics;

    /**
     * Brings an adapter position into view. A position that is currently visible is scrolled by
     * its child's top offset, so it lands exactly at the top. For example, with first visible 10
     * and target 12, child 2 with top 600 gives scrollBy(0, 600). Positions at or above the first
     * visible one, or past the last, use scrollToPosition, which only guarantees the item becomes
     * visible.
     */
    public static void scrollToMonth(LinearLayoutManager manager, RecyclerView rv, int position) {
        int mFirstPosition = manager.findFirstVisibleItemPosition();
        int mLastPosition = manager.findLastVisibleItemPosition();
        if (position <= mFirstPosition) {
            rv.scrollToPosition(position);
        } else if (position <= mLastPosition) {
            // Child views are indexed from the first visible position, not from the adapter start.
            int top = rv.getChildAt(position - mFirstPosition).getTop();
            rv.scrollBy(0, top);
        } else {
            rv.scrollToPosition(position);
        }
    }


    /**
     * Builds the month list and the initial range. It needs initViews to have run first, because
     * it uses calendarView, closeIcon, the label views and the dateFrom and dateTo extras set
     * there.
     */
    protected void initData() {
        months = new ArrayList<>();
        int month, year, currentDay;
        Calendar instance = Calendar.getInstance();
        currentDay = instance.get(Calendar.DATE);

        // The characters at 0–3, 5–6 and 8–9 must be digits for year, month and day; a shorter
        // string throws StringIndexOutOfBoundsException, and non-digits throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(dateFrom)) {
            startYear = Integer.valueOf(dateFrom.substring(0, 4));
            startMonth = Integer.valueOf(dateFrom.substring(5, 7));
            startDay = Integer.valueOf(dateFrom.substring(8, 10));
        } else {
            startDay = instance.get(Calendar.DATE);
            startMonth = instance.get(Calendar.MONTH) + 1;
            startYear = instance.get(Calendar.YEAR);
        }

        if (!TextUtils.isEmpty(dateTo)) {
            endYear = Integer.valueOf(dateTo.substring(0, 4));
            endMonth = Integer.valueOf(dateTo.substring(5, 7));
            endDay = Integer.valueOf(dateTo.substring(8, 10));
        } else {
            endDay = instance.get(Calendar.DATE);
            endMonth = instance.get(Calendar.MONTH) + 1;
            endYear = instance.get(Calendar.YEAR);
        }

        // Start gets position 0 and end gets -1; MonthAdapter replaces these with real month
        // positions only when dateTo was given.
        startDate = new DayInfo(startDay, startMonth, startYear, 0);
        endDate = new DayInfo(endDay, endMonth, endYear, -1);
        instance.add(Calendar.MONTH, +1);
        // Appends 300 consecutive months; setting month to 0 at December lets the increment below
        // wrap it to 1 of the next year.
        year = 2014;
        month = 1;
        for (int i = 0; i < 300; i++) {
            MonthItem monthItem = new MonthItem(year, month, year + "--" + month);
            months.add(monthItem);
            if (month == 12) {
                year++;
                month = 0;
            }
            month++;
        }
        // For example, a start in March 2016 gives (2016-2014)*12 + (3-1) = 26, the list position
        // of that month.
        monthIndex = (startYear - 2014) * 12;//开始时间,总月份每年12个月
        monthIndex = monthIndex + (startMonth - 1);//月份减一
        layoutManager = new LinearLayoutManager(this);
        calendarView.setLayoutManager(layoutManager);
        // The adapter keeps dateTo so it can work out the start and end month positions the first
        // time it binds the start month.
        monthAdapter = new MonthAdapter(months, this, layoutManager, monthIndex, dateTo);
        calendarView.setAdapter(monthAdapter);
        scrollToMonth(layoutManager, calendarView, monthIndex);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        startDateText.setText(startMonth + "月" + startDay + "日");
        endDateText.setText(endMonth + "月" + endDay + "日");

        startDateString = startDate.getYear() + "-" + startDate.getMonth() + "-" + startDate.getDay();
        endDateString = endDate.getYear() + "-" + endDate.getMonth() + "-" + endDate.getDay();

        // The day count comes from DateUtil.getDiffNum, called with the end first and then the
        // start, both as unpadded y-M-d strings; these same strings are reused by
        // onEventMainThread.
        daysText.setText(DateUtil.getDiffNum(endDateString, startDateString) + getString(R.string.day));
    }

    /**
     * Runs after onCreate's setLayout, so its full-width, 88%-height attributes replace
     * WRAP_CONTENT; a screen 2000 pixels tall gives a 1760-pixel window. It also finds the views,
     * wires scrolling and buttons, and reads the extras that initData needs.
     */
    protected void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        screenMetrics = context.getResources().getDisplayMetrics();
        params.width = screenMetrics.widthPixels;
        params.height = (int) (screenMetrics.heightPixels * 0.88);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_dialog);
        cancelText = findViewById(R.id.tv_cancel);
        confirmText = findViewById(R.id.tv_confirmed);
        calendarView = findViewById(R.id.plan_time_calender);
        dateLayout = findViewById(R.id.ll_date);
        closeIcon = findViewById(R.id.iv_return);
        monthTitleLayout = findViewById(R.id.ll_time_txt_month);
        selectDaysLayout = findViewById(R.id.ll_select_days);
        daysText = findViewById(R.id.tv_days);
        endDateText = findViewById(R.id.tv_end_date_for);
        startDateText = findViewById(R.id.tv_start_date_for);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        calendarView.setLayoutManager(linearLayoutManager);
        // Keeps the month title stuck to the top until the next month's item reaches it, then
        // pushes the title up by the overlap.
        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                monthTitleHeight = monthTitleLayout.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View itemViewByPosition = linearLayoutManager.findViewByPosition(currentMonth + 1);
                if (itemViewByPosition != null) {
                    //下一个月份的条目顶到月份标题时，把标题往上推
                    if (itemViewByPosition.getTop() <= monthTitleHeight) {
                        // Example: a title 120 pixels high with the next item's top at 80 gives
                        // setY(-40), which slides 40 pixels of the title out of view.
                        monthTitleLayout.setY(-(monthTitleHeight - itemViewByPosition.getTop()));
                    } else {
                        //将当前月份标题设置为初始位置。
                        monthTitleLayout.setY(0);
                    }
                }

                if (currentMonth != linearLayoutManager.findFirstVisibleItemPosition()) {
                    //第一个可见的月份变了，记下它并把标题复位
                    currentMonth = linearLayoutManager.findFirstVisibleItemPosition();
                    monthTitleLayout.setY(0);
                }
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ends need a positive year, month and day; endDate holds -1 after a tap
                // restarts the range, and that case shows the due-date prompt instead.
                if (startDate.getYear() > 0 && startDate.getMonth() > 0 && startDate.getDay() > 0) {
                    if (endDate.getYear() > 0 && endDate.getMonth() > 0 && endDate.getDay() > 0) {
                        User user = new User();
                        // Month and day are zero-padded to two digits, so each value reads
                        // yyyy-MM-dd.
                        String startMonth = startDate.getMonth() > 9 ? startDate.getMonth() + "" : "0" + startDate.getMonth();
                        String startDay = startDate.getDay() > 9 ? startDate.getDay() + "" : "0" + startDate.getDay();
                        String endMonth = endDate.getMonth() > 9 ? endDate.getMonth() + "" : "0" + endDate.getMonth();
                        String endDay = endDate.getDay() > 9 ? endDate.getDay() + "" : "0" + endDate.getDay();
                        user.createTime = startDate.getYear() + "-" + startMonth + "-" + startDay;
                        user.endTime = endDate.getYear() + "-" + endMonth + "-" + endDay;
                        // The same code 11 and User carrier are used by the single-select path,
                        // which fills only createTime.
                        sendEvent(11, user);
                        // Screens that open the picker for a result read the range from these extras.
                        setResult(RESULT_OK, new Intent().putExtra("dateFrom", user.createTime).putExtra("dateTo", user.endTime));
                        finish();
                    } else {
                        showToast(getString(R.string.select_the_due_date_on_the_calendar));
                    }
                } else {
                    showToast(getString(R.string.please_select_date));
                }
            }
        });

        // The extras are read here so that initData, which runs next, can parse dateFrom and
        // dateTo.
        Intent intent = getIntent();
        isSingleSelect = intent.getBooleanExtra("isSingle", false);
        dateFrom = intent.getStringExtra("dateFrom");
        dateTo = intent.getStringExtra("dateTo");
        if (isSingleSelect) {
            dateLayout.setVisibility(View.GONE);
            selectDaysLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The calls that follow must keep this order: initViews finds the views and extras that
        // initData fills, and registration comes last, once monthAdapter and the labels exist.
        setContentView(R.layout.pop_date_multiple);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to this activity, so no events reach it after it
        // closes.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebinding every month rebuilds all the day grids, so the highlighting follows the new static
     * selection. With an end set, the day count uses the stored startDateString; the earlier event
     * that set the start already refreshed it, because setting an end never moves the start.
     * Without an end, the count shows 0, and the end label is empty when a start day is positive
     * and the 'by date' text otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DateChangedEvent event) {
        monthAdapter.notifyDataSetChanged();
        if (startDate.getDay() > 0 && endDate.getDay() == -1) {
            endLabel = "";
            daysText.setText("0" + getString(R.string.day));
        } else if (endDate.getDay() == -1) {
            daysText.setText("0" + getString(R.string.day));
            endLabel = getString(R.string.by_date);
        } else {
            endDateString = endDate.getYear() + "-" + endDate.getMonth() + "-" + endDate.getDay();
            daysText.setText(DateUtil.getDiffNum(endDateString, startDateString) + getString(R.string.day));
            endLabel = endDate.getMonth() + "月" + endDate.getDay() + "日";
        }
        startDateText.setText(startDate.getMonth() + "月" + startDate.getDay() + "日");

        startDateString = startDate.getYear() + "-" + startDate.getMonth() + "-" + startDate.getDay();
        endDateText.setText(endLabel);
        // In single mode the tap itself is the answer: only the start is returned, as dateFrom,
        // and the picker closes.
        if (isSingleSelect) {
            User user = new User();
            String startMonth = startDate.getMonth() > 9 ? startDate.getMonth() + "" : "0" + startDate.getMonth();
            String startDay = startDate.getDay() > 9 ? startDate.getDay() + "" : "0" + startDate.getDay();
            user.createTime = startDate.getYear() + "-" + startMonth + "-" + startDay;
            sendEvent(11, user);
            setResult(RESULT_OK, new Intent().putExtra("dateFrom", user.createTime));
            finish();
        }
    }

}
