/*
 * Shows a month-by-month calendar in a window anchored to the bottom of the screen, sized to the
 * full screen width and 88% of its height. The RecyclerView has one row per month for 300 months
 * starting January 2014, and each row fills a nested day grid when it is bound. initEvents reads
 * an optional "logDate" extra, stores the parsed or current date in static fields and in the
 * static chooseDay, then scrolls the list to that month's index. Confirm returns the chooseDate
 * field under the same "logDate" key with RESULT_OK, and cancel returns RESULT_CANCELED with no
 * data.
 */
package brameTra.widget.DateUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import net.peldevia.bsms.R;

/**
 * 单个选择日期
 */
public class DatePickerActivity extends BaseActivity{

    private TextView tv_cancel,tv_confirmed;
    private RecyclerView reycycler;
    private ArrayList<MonthTimeEntity> datas;
    private LinearLayoutManager mManager;
    private MonthTimeAdapter adapter;
    private int mCurrentPosition = 0;
    private DisplayMetrics displayMetrics;


    /**
     * These are static, so they outlive this instance and initEvents overwrites all of them on
     * each launch. today is the current day of the month, and year/month/day are the chosen date
     * with month 1-based. currentMonth is that month's index in the month list.
     */
    public static int today, currentMonth, month, day, year;
    /**
     * Rebuilt in initEvents with month position 0; MonthTimeAdapter later stores the real list
     * position of the chosen month here.
     */
    public static DayTimeEntity chooseDay;
    private String chooseDate;
    private LinearLayout ll_date;
    private ImageView iv_return;
    private int mSuspensionHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_date_picker_single);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        displayMetrics = context.getResources().getDisplayMetrics();

        lp.width = displayMetrics.widthPixels;
        // For example, a screen 2000 pixels tall gives (int)(2000 * 0.88) = 1760 pixels.
        lp.height = (int) (displayMetrics.heightPixels * 0.88);
        window.setAttributes(lp);
        //锚点
        window.setGravity(Gravity.BOTTOM);
        //动画
        window.setWindowAnimations(R.style.bottom_dialog);
        tv_cancel = findViewById(com.dorrora.scene.R.id.tv_cancel);
        tv_confirmed = findViewById(R.id.tv_confirmed);
        reycycler = findViewById(R.id.plan_time_calender);
        ll_date = findViewById(com.dorrora.carapply.R.id.ll_date);
        iv_return = findViewById(R.id.iv_return);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        reycycler.setLayoutManager(manager);

        // Cancel reports RESULT_CANCELED both through the base-class setActicityResult and through
        // setResult, with no date attached.
        tv_cancel.setOnClickListener(v ->{
            setActicityResult(RESULT_CANCELED,null);
            setResult(RESULT_CANCELED);
            finish();
        });

        tv_confirmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActicityResult(RESULT_OK,chooseDate);
                Intent intent = new Intent();
                intent.putExtra("logDate",chooseDate);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void initEvents() {
        Intent intent = getIntent();
        if (null != intent){
            chooseDate = intent.getStringExtra("logDate");
        }
        datas = new ArrayList<MonthTimeEntity>();

        Calendar ca = Calendar.getInstance();

        today = ca.get(Calendar.DAY_OF_MONTH);
        // A non-empty extra is read by fixed positions: characters 0–3 as year, 5–6 as month and
        // 8–9 as day. A string shorter than 10 characters throws StringIndexOutOfBoundsException,
        // and non-digits in those positions throw NumberFormatException.
        if (!TextUtils.isEmpty(chooseDate)){
            year = Integer.valueOf(chooseDate.substring(0,4));
            month = Integer.valueOf(chooseDate.substring(5,7));
            day = Integer.valueOf(chooseDate.substring(8,10));
        }else {
            // Without an extra, today's date is used; Calendar.MONTH is zero-based, hence the + 1.
            day = ca.get(Calendar.DAY_OF_MONTH);
            month = ca.get(Calendar.MONTH) + 1;
            year = ca.get(Calendar.YEAR);
        }

        chooseDay = new DayTimeEntity(day, month, year, 0);

        ca.add(Calendar.MONTH, 1);
        // These locals shadow the static year and month, which is why currentMonth below reads
        // this.year and this.month.
        int year = 2014;
        int month = 1;
        // When month reaches 12 it is set to 0 and then incremented to 1 together with year++. The
        // entries therefore run January to December 2014, then January 2015, and so on for 25
        // years, each labelled year, "--", month.
        for (int i = 0; i < 300; i++) {
            datas.add(new MonthTimeEntity(year, month, "" + year + "--" + month));
            if (month == 12) {
                month = 0;
                year++;
            }
            month++;

        }
        // This is the chosen month's index in datas, since entry 0 is January 2014 and each entry
        // is one month: year 2016, month 3 gives 2 * 12 + 2 = 26.
        currentMonth = (this.year - 2014) * 12 + (this.month - 1);
        // This manager, not the one set in initViews, is attached to the list, handed to the
        // adapter and queried by MoveToPosition.
        mManager = new LinearLayoutManager(this);
        reycycler.setLayoutManager(mManager);

        adapter = new MonthTimeAdapter(datas, this, mManager, currentMonth,chooseDate);
        reycycler.setAdapter(adapter);
        // This runs straight after setAdapter, before any layout, so both visible-position lookups
        // return RecyclerView.NO_POSITION (-1) and MoveToPosition falls through to
        // scrollToPosition.
        MoveToPosition(mManager, reycycler, currentMonth);

        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * If n lies outside the visible range it uses scrollToPosition; if n is on screen it scrolls
     * by that child's top offset so the item lands at the top. getChildAt counts from the first
     * visible child, so with items 10–14 visible and n = 12 it reads child 2.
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

    /**
     * Its today field actually receives currentMonth. dateTo starts as the passed-in date and is
     * cleared once the chosen month is bound.
     */
    public class MonthTimeAdapter extends RecyclerView.Adapter<MonthTimeViewHolder> {
        private ArrayList<MonthTimeEntity> datas;
        private Context context;
        private LinearLayoutManager mManager;
        private int today;
        private String dateTo = "";
        public MonthTimeAdapter(ArrayList<MonthTimeEntity> datas, Context context, LinearLayoutManager mManager, int today,String dateTo) {
            this.datas = datas;
            this.context = context;
            this.mManager = mManager;
            this.today = today;
            this.dateTo = dateTo;
        }

        @Override
        public MonthTimeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_timeplan, viewGroup, false);
            MonthTimeViewHolder viewHolder = new MonthTimeViewHolder(view, context);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(MonthTimeViewHolder viewHolder, final int i) {
            MonthTimeEntity monthTimeEntity = datas.get(i);
            viewHolder.plan_time_txt_month.setText(monthTimeEntity.getYear() + "-" + monthTimeEntity.getMonth());
            viewHolder.v_month_bottom.setVisibility(View.VISIBLE);
            viewHolder.v_month_top.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(Calendar.YEAR, monthTimeEntity.getYear());
            calendar1.set(Calendar.MONTH, monthTimeEntity.getMonth() - 1);
            calendar1.set(Calendar.DATE, 1);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the grid starts on Sunday: a month
            // beginning on Wednesday (4) gets 3 blank day-0 cells.
            int week = calendar1.get(Calendar.DAY_OF_WEEK);
            ArrayList<DayTimeEntity> datas = new ArrayList<>();
            // leading empty cells before the first day of the month
            for (int j = 0; j < week-1; j++) {
                datas.add(new DayTimeEntity(0, monthTimeEntity.getMonth(), monthTimeEntity.getYear(), i));
            }

            // The first of the next month minus one day is the last day of this month, which gives
            // the day count, e.g. 28 for February in a non-leap year.
            calendar1.add(Calendar.MONTH, 1);
            calendar1.add(Calendar.DATE, -1);
            int day = calendar1.get(Calendar.DAY_OF_MONTH);
            for (int k = 1; k <= day; k++) {
                // While dateTo is non-empty, the first bind of the chosen month records its list
                // position in chooseDay and clears dateTo, so later binds skip this step. With no
                // date passed in, the position stays 0.
                if (monthTimeEntity.getMonth() == chooseDay.getMonth() &&
                        monthTimeEntity.getYear() == chooseDay.getYear() && !TextUtils.isEmpty(dateTo)){
                    dateTo = "";
                    chooseDay.setMonthPosition(i);
                }
                // In the real current month, today's cell gets the extra argument 101; every other
                // cell uses the four-argument constructor.
                if (monthTimeEntity.getMonth() == calendar.get(Calendar.MONTH) + 1 &&
                        monthTimeEntity.getYear() == calendar.get(Calendar.YEAR)) {
                      if (k == calendar.get(Calendar.DAY_OF_MONTH)) {
                          datas.add(new DayTimeEntity(k, monthTimeEntity.getMonth(), monthTimeEntity.getYear(), i, 101));
                      }else{
                          datas.add(new DayTimeEntity(k, monthTimeEntity.getMonth(), monthTimeEntity.getYear(), i));
                      }

                }else{
                    datas.add(new DayTimeEntity(k, monthTimeEntity.getMonth(), monthTimeEntity.getYear(), i));
                }

            }
            // A new DayTimeAdapter is built on every bind, so a recycled row shows only the month
            // it is bound to.
            DayTimeAdapter dayAdapter = new DayTimeAdapter(datas, context,true,false);
            viewHolder.plan_time_recycler_content.setAdapter(dayAdapter);
        }

        @Override
        public int getItemCount() {
            return datas != null ? datas.size() : 0;
        }
    }
}
