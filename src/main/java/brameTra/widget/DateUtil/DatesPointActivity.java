/*
 * Shows a bottom-anchored calendar that scrolls through months and lets the user pick either one
 * date or a start and end date, then returns the choice to the caller. onCreate runs initViews,
 * which sizes the window and wires the tabs, the sticky month header, cancel and confirm, and
 * reads the intent extras. It then runs initEvents, which turns those extras into start and stop
 * days, builds the month list and scrolls to the start month. The selection is kept in public
 * static fields, so other classes can read and change it. UpdataCalendar events from EventBus
 * refresh the labels, and results go out through both setActicityResult(11, ...) and setResult
 * extras.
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

import com.dorrora.common.model.User;
import com.dorrora.common.utils.DateUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;

import brameTra.base.BaseActivity;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DatesPointActivity extends BaseActivity {

    private RecyclerView reycycler;
    private LinearLayoutManager mManager;
    private TextView tv_confirmed;
    private MonthTimePointAdapter adapter;
    private ArrayList<MonthTimeEntity> datas;
    /**
     * Index into datas of the start month, computed in initEvents as months since January 2014.
     */
    public static int currentMonth = 0;
    private LinearLayout ll_date;
    private ImageView iv_return;
    private LinearLayout ll_time_txt_month;
    /**
     * Parsed from the dateFrom/dateTo extras, or taken from the current date when an extra is
     * empty; today is the current day of the month.
     */
    public static int yearFrom, monthFrom, dayFrom,today;
    public static int yearTo, monthTo, dayTo;
    /**
     * The first visible adapter position last seen by the scroll listener, used to find which
     * month row comes next under the floating header.
     */
    private int mCurrentPosition = 0;
    /**
     * Height of the floating month header, re-read whenever the scroll state changes.
     */
    private int mSuspensionHeight;
    private LinearLayout ll_select_days;
    private TabLayout tbl_time;
    private TextView tv_days;
    private String startDate, endDate;
    private TextView tv_start_date_for;
    private TextView tv_end_date_for;
    private DisplayMetrics displayMetrics;// 屏幕实际尺寸
    public static DayTimeEntity startDay;
    /**
     * stopDay is created with -1 as its last argument, and onEventMainThread treats a stop day of
     * -1 as no end date chosen yet.
     */
    public static DayTimeEntity stopDay;
    public static boolean isSingle = false;//是否单个日期选择
    public boolean isShowBottom;
    private TextView tv_cancel;
    private String dateFrom,dateTo;
    /**
     * Sent back as the "position" extra only when a range is confirmed.
     */
    private int mSelectPos = 0;//选中的标签位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_date_multiple_point);
        // initViews then overrides this with explicit window attributes, so the final height is a
        // fraction of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        initEvents();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        displayMetrics = context.getResources().getDisplayMetrics();
        params.width = displayMetrics.widthPixels; // 宽度为屏幕全宽
        // For example, a 2000 px tall screen gives a 1760 px window.
        params.height = (int) (displayMetrics.heightPixels * 0.88);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_dialog);
        tbl_time = findViewById(R.id.tbl);
        TabLayout.Tab tab1 = tbl_time.newTab().setText(getString(com.dorrora.scene.R.string.text_8_13_1_29));
        TabLayout.Tab tab2 = tbl_time.newTab().setText(getString(com.dorrora.scene.R.string.text_8_13_17));
        tbl_time.addTab(tab1);
        tbl_time.addTab(tab2);
        tbl_time.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mSelectPos = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        tv_cancel = findViewById(com.dorrora.scene.R.id.tv_cancel);
        tv_confirmed = findViewById(R.id.tv_confirmed);
        reycycler = findViewById(R.id.plan_time_calender);
        ll_date = findViewById(com.dorrora.carapply.R.id.ll_date);
        iv_return = findViewById(R.id.iv_return);
        ll_time_txt_month = findViewById(R.id.ll_time_txt_month);
        ll_select_days = findViewById(R.id.ll_select_days);
        tv_days = findViewById(R.id.tv_days);
        tv_end_date_for = findViewById(R.id.tv_end_date_for);
        tv_start_date_for = findViewById(R.id.tv_start_date_for);
        mManager = new LinearLayoutManager(this);
        reycycler.setLayoutManager(mManager);
        reycycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mSuspensionHeight = ll_time_txt_month.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the row after the first visible one reaches the header area, the header is
                // shifted up by the overlap so the next month pushes it out. With a 100 px header
                // and a next-row top of 40, setY(-60).
                int dindex = mCurrentPosition + 1;
                View view = mManager.findViewByPosition(dindex);
                if (view != null) {
                    if (view.getTop() <= mSuspensionHeight) {
                        ll_time_txt_month.setY(-(mSuspensionHeight - view.getTop()));
                    } else {
                        ll_time_txt_month.setY(0);
                    }
                }
                // Once a new row becomes first visible, the header is reset to 0 so it labels that
                // row.
                if (mCurrentPosition != mManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = mManager.findFirstVisibleItemPosition();
                    ll_time_txt_month.setY(0);
                }
            }
        });
        tv_cancel.setOnClickListener(view -> {
            // Cancel reports code 11 with a null user and a result with no extras.
            setActicityResult(11, null);
            setResult(RESULT_OK);
            finish();
        });
        tv_confirmed.setOnClickListener(view -> {
            // A start date counts as chosen only if its year, month and day are all positive.
            // Otherwise a toast is shown and the activity stays open.
            if (startDay.getYear() > 0 && startDay.getMonth() > 0 && startDay.getDay() > 0) {
                String monthburrent, daycurrent;
                // Month and day are zero-padded to two digits, so 3 becomes "03" while 12 stays
                // "12", giving a yyyy-MM-dd string.
                if (startDay.getMonth() > 9) {
                    monthburrent = startDay.getMonth() + "";
                } else {
                    monthburrent = "0" + startDay.getMonth();
                }
                if (startDay.getDay() > 9) {
                    daycurrent = startDay.getDay() + "";
                } else {
                    daycurrent = "0" + startDay.getDay();
                }
                User user = new User();
                user.createTime = startDay.getYear() + "-" + monthburrent + "-" + daycurrent;
                // In single mode the result is set here only when the bottom bar is shown. Without
                // it, finish() runs with no result set by this click, because that mode returns
                // from onEventMainThread instead.
                if(isSingle){
                    if(isShowBottom){
                        setActicityResult(11, user);
                        Intent intent = new Intent();
                        intent.putExtra("dateFrom",user.createTime);
                        setResult(RESULT_OK,intent);
                    }
                }else{
                    // A range needs a positive stop year, month and day. Otherwise the return
                    // skips finish() and the activity stays open.
                    if (stopDay.getYear() > 0 && stopDay.getMonth() > 0 && stopDay.getDay() > 0) {
                        String month, day;
                        if (stopDay.getMonth() > 9) {
                            month = stopDay.getMonth() + "";
                        } else {
                            month = "0" + stopDay.getMonth();
                        }
                        if (stopDay.getDay() > 9) {
                            day = stopDay.getDay() + "";
                        } else {
                            day = "0" + stopDay.getDay();
                        }
                        user.endTime = stopDay.getYear() + "-" + month + "-" + day;
                        user.position=mSelectPos;
                        setActicityResult(11, user);
                        Intent intent = new Intent();
                        intent.putExtra("dateFrom",user.createTime);
                        intent.putExtra("dateTo",user.endTime);
                        intent.putExtra("position",mSelectPos);
                        setResult(RESULT_OK,intent);
                    } else {
                        showShortToast(getString(com.dorrora.scene.R.string.select_the_due_date_on_the_calendar));
                        return;
                    }
                }
                finish();
            } else {
                showShortToast(getString(com.dorrora.common.R.string.please_select_date));
            }
        });
        Intent intent = getIntent();
        // The extras are read here, before initEvents runs from onCreate, so dateFrom and dateTo
        // are set by the time they are parsed.
        isSingle = intent.getBooleanExtra("isSingle", false);
        isShowBottom = intent.getBooleanExtra("isShowBottom", false);
        dateFrom = intent.getStringExtra("dateFrom");
        dateTo = intent.getStringExtra("dateTo");
        // Position 0 selects the first tab. Any other value selects the second.
        int position = intent.getIntExtra("position", 0);
        if(position==0){
            tbl_time.selectTab(tab1);
        }else{
            tbl_time.selectTab(tab2);
        }
        // Single mode hides the day-count row, and shows the date bar only when isShowBottom is
        // true.
        if(isSingle){
            if(isShowBottom){
                ll_date.setVisibility(View.VISIBLE);
            }else{
                ll_date.setVisibility(View.GONE);
            }
            ll_select_days.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {
        datas = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        today = c.get(Calendar.DATE);
        if(!TextUtils.isEmpty(dateFrom)){
            // Fixed offsets assume a yyyy-MM-dd string: characters 0–3 are the year, 5–6 the month
            // and 8–9 the day. A shorter string throws, and non-digits throw
            // NumberFormatException.
            yearFrom = Integer.valueOf(dateFrom.substring(0,4));
            monthFrom = Integer.valueOf(dateFrom.substring(5,7));
            dayFrom = Integer.valueOf(dateFrom.substring(8,10));
        }else{
            dayFrom = c.get(Calendar.DATE);
            monthFrom = (c.get(Calendar.MONTH) + 1);
            yearFrom = c.get(Calendar.YEAR);
        }
        if(!TextUtils.isEmpty(dateTo)){
            yearTo = Integer.valueOf(dateTo.substring(0,4));
            monthTo = Integer.valueOf(dateTo.substring(5,7));
            dayTo = Integer.valueOf(dateTo.substring(8,10));
        }else{
            dayTo = c.get(Calendar.DATE);
            monthTo = (c.get(Calendar.MONTH) + 1);
            yearTo = c.get(Calendar.YEAR);
        }
        // The constructor takes day, month and year in that order, followed by a marker value.
        startDay = new DayTimeEntity(dayFrom, monthFrom, yearFrom, 0);
        stopDay = new DayTimeEntity(dayTo, monthTo, yearTo, -1);
        c.add(Calendar.MONTH, 1);
        int year = 2014;
        int month = 1;
        // Builds 300 consecutive months (25 years) starting January 2014. At December the year is
        // advanced and month set to 0, so the increment below makes it 1.
        for (int index = 0; index < 300; index++) {
            String title = year + "--" + month;
            datas.add(new MonthTimeEntity(year, month, title));
            if (month == 12) {
                year = year + 1;
                month = 0;
            }
            month = month + 1;
        }
        // For example, yearFrom 2016 and monthFrom 3 give 2*12 + 2 = 26, the index of that month
        // in datas.
        currentMonth = ((yearFrom - 2014) * 12 + ((monthFrom - 1)));
        // This replaces the manager set in initViews. The scroll listener reads the mManager
        // field, so it follows this new one.
        mManager = new LinearLayoutManager(this);
        reycycler.setLayoutManager(mManager);
        adapter = new MonthTimePointAdapter(datas, this, mManager, currentMonth, dateTo, isSingle,isShowBottom);
        reycycler.setAdapter(adapter);
        MoveToPosition(mManager, reycycler, DatesPointActivity.currentMonth);
        iv_return.setOnClickListener(view -> finish());
        tv_start_date_for.setText(monthFrom + "月" + dayFrom + "日");
        tv_end_date_for.setText(monthTo + "月" + dayTo + "日");
        // These strings are not zero-padded. DateUtil.getGapCount receives the end date first and
        // the start date second.
        startDate = startDay.getYear() + "-" + startDay.getMonth() + "-" + startDay.getDay();
        endDate = stopDay.getYear() + "-" + stopDay.getMonth() + "-" + stopDay.getDay();
        tv_days.setText(DateUtil.getGapCount(endDate, startDate) + getString(com.dorrora.common.R.string.day));
    }

    private String stopTime;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayTimeEntityEvent(DayTimeEntity entity){
        User user = new User();
        String month, day;
        if (entity.getMonth() > 9) {
            month = entity.getMonth() + "";
        } else {
            month = "0" + entity.getMonth();
        }
        if (entity.getDay() > 9) {
            day = entity.getDay() + "";
        } else {
            day = "0" + entity.getDay();
        }
        user.createTime = entity.getYear() + "-" + month + "-" + day;
    }
    /**
     * Runs on the main thread after the adapter posts UpdataCalendar. It redraws the list and then
     * picks one of three label cases from startDay and stopDay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdataCalendar updataCalendar) {
        adapter.notifyDataSetChanged();
        // A start is chosen but no end: the count shows 0 and the end label is cleared.
        if (startDay.getDay() > 0 && stopDay.getDay() == -1) {
            tv_days.setText("0" + getString(com.dorrora.common.R.string.day));
            stopTime = "";
        } else {
            // No end and no positive start day: the end label shows the by_date text.
            if (stopDay.getDay() == -1) {
                tv_days.setText("0" + getString(com.dorrora.common.R.string.day));
                stopTime = getString(com.dorrora.scene.R.string.by_date);
            } else {
                // Both ends are set: the gap is computed from the new end and the startDate kept
                // from before this event.
                endDate = stopDay.getYear() + "-" + stopDay.getMonth() + "-" + stopDay.getDay();
                tv_days.setText(DateUtil.getGapCount(endDate, startDate) + getString(com.dorrora.common.R.string.day));
                stopTime = stopDay.getMonth() + "月" + stopDay.getDay() + "日";
            }
        }
        tv_start_date_for.setText(startDay.getMonth() + "月" + startDay.getDay() + "日");
        startDate = startDay.getYear() + "-" + startDay.getMonth() + "-" + startDay.getDay();
        tv_end_date_for.setText(stopTime);
        // In single mode without the bottom bar, picking a day returns the padded date as
        // "dateFrom" and closes immediately, with no confirm tap needed.
        if(isSingle){
            User user = new User();
            String month, day;
            if (startDay.getMonth() > 9) {
                month = startDay.getMonth() + "";
            } else {
                month = "0" + startDay.getMonth();
            }
            if (startDay.getDay() > 9) {
                day = startDay.getDay() + "";
            } else {
                day = "0" + startDay.getDay();
            }
            user.createTime = startDay.getYear() + "-" + month + "-" + day;
            if(!isShowBottom){
                setActicityResult(11, user);
                Intent intent = new Intent();
                intent.putExtra("dateFrom",user.createTime);
                setResult(RESULT_OK,intent);
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 跳转到指定位置
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }

    }
}
