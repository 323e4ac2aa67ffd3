/*
 * Shows a bottom-anchored dialog with five wheels for year, month, day, hour and minute, each
 * preselected from the values given to the constructor. A shared Calendar supplies month lengths:
 * moving the year or month wheel updates it and rebuilds the day wheel with the right number of
 * days. Pressing OK reads every wheel, pads month, day, hour and minute to two digits, and passes
 * the strings to the OnDate callback. setOnDate must be called before OK is pressed, otherwise OK
 * does nothing; the dialog does not close itself on OK.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import brameTra.widget.wheel.WheelView;

import net.peldevia.bsms.R;

/**
 * 日期时间选择弹窗
 */

public class DateTimeSwitchDialog extends Dialog {
    private Context context;
    //滚轮控件
    private WheelView year_wheel, month_wheel, day_wheel, hour_wheel, min_wheel;
    //滚轮使用的日历
    private Calendar c;
    // 滚轮默认选中的位置
    private int yearPos = 0, monthPos = 0, dayPos = 0, hourPos = 0, minPos = 0;
    private int yearCurr;
    private int monthCurr;
    private int dayCurr;
    private int hourCurr;
    private int minuteCurr;
    private String title;
    private OnDate onDate;

    /**
     * monthCurr and dayCurr are 1-based, hourCurr is 0–23 and minuteCurr 0–59; a value outside a
     * wheel's range leaves that wheel at its first entry.
     */
    public DateTimeSwitchDialog(Context context, String title, int yearCurr, int monthCurr, int dayCurr, int hourCurr, int minuteCurr) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.title = title;
        this.yearCurr = yearCurr;
        this.monthCurr = monthCurr;
        this.dayCurr = dayCurr;
        this.hourCurr = hourCurr;
        this.minuteCurr = minuteCurr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(context).inflate(R.layout.date_switch_wheel, null);
        setContentView(inflate);

        initViews();
        initEvents();
    }

    private void initViews() {
        TextView tvTitle = findViewById(com.dorrora.maintain.R.id.tv_title);
        tvTitle.setText(title);
        year_wheel = (WheelView) findViewById(R.id.year_wheel);
        month_wheel = (WheelView) findViewById(R.id.month_wheel);
        day_wheel = (WheelView) findViewById(R.id.day_wheel);
        hour_wheel = (WheelView) findViewById(R.id.hour_wheel);
        min_wheel = (WheelView) findViewById(R.id.min_wheel);
        TextView tv_pop_cancel = (TextView) findViewById(R.id.tv_pop_cancel);
        TextView tv_pop_ok = (TextView) findViewById(R.id.tv_pop_ok);
        // c starts at today's date; until the year wheel is moved it keeps the current year, so
        // the first day count is for monthCurr in the current year.
        c = Calendar.getInstance();
        // 日期置为1号，避免切换月份时溢出到下个月
        c.set(Calendar.DAY_OF_MONTH, 1);
        //获取年份数据
        ArrayList<String> year_data_arr = new ArrayList<String>();
        // Offers the years 2014 through 2113; yearCurr outside that range leaves the wheel on
        // 2014.
        for (int i = 0; i < 100; i++) {
            int year = 2014 + i;
            year_data_arr.add("" + year);
            if (yearCurr == year) {
                yearPos = i;
            }
        }
        //获取月份数据
        ArrayList<String> month_data_arr = new ArrayList<String>();
        for (int i = 0; i < 12; i++) {
            int month = i + 1;
            month_data_arr.add("" + month);
            if (monthCurr == month) {
                monthPos = i;
            }
        }
        //获取天数数据
        ArrayList<String> day_data_arr = new ArrayList<String>();
        // Calendar months are 0-based, so monthCurr 2 maps to February and yields 28 or 29 days.
        c.set(Calendar.MONTH, monthCurr - 1);
        //得到是这个月份的最大天数
        int dayMaxInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);//得到这个月的最大天数
        for (int i = 0; i < dayMaxInMonth; i++) {
            int day = i + 1;
            day_data_arr.add("" + day);
            if (dayCurr == day) {
                dayPos = i;
            }
        }
        //获取小时数据
        ArrayList<String> hour_data_arr = new ArrayList<String>();
        // The hour and minute lists start at 0, so a wheel index equals its value.
        for (int i = 0; i < 24; i++) {
            hour_data_arr.add("" + i);
            if (hourCurr == i) {
                hourPos = i;
            }
        }
        //获取分钟数据
        ArrayList<String> min_data_arr = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            min_data_arr.add("" + i);
            if (minuteCurr == i) {
                minPos = i;
            }
        }
        //初始化控件
        year_wheel.setData(year_data_arr);
        // Each wheel gets its list first and then the index to show.
        year_wheel.setDefault(yearPos);
        month_wheel.setData(month_data_arr);
        month_wheel.setDefault(monthPos);
        day_wheel.setData(day_data_arr);
        day_wheel.setDefault(dayPos);
        hour_wheel.setData(hour_data_arr);
        hour_wheel.setDefault(hourPos);
        min_wheel.setData(min_data_arr);
        min_wheel.setDefault(minPos);

        // A year change matters for February, e.g. 2024 gives 29 days and 2023 gives 28; the day
        // wheel then goes back to its first entry.
        year_wheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                //滚动选择后的回调结果
                //获取天数数据
                c.set(Calendar.YEAR, Integer.valueOf(text).intValue());
                ArrayList<String> day_data_arr = new ArrayList<String>();
                //得到是这个月份的最大天数
                int dayMaxInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);//得到这个月的最大天数
                for (int i = 0; i < dayMaxInMonth; i++) {
                    int day = i + 1;
                    day_data_arr.add("" + day);
                }
                day_wheel.setData(day_data_arr);
                day_wheel.setDefault(0);
            }
        });
        // The wheel text is 1-based, e.g. "4" sets month 3 in Calendar terms and yields 30 days;
        // the day selection resets to 1.
        month_wheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                //滚动选择后的回调结果
                //获取天数数据
                c.set(Calendar.MONTH, Integer.valueOf(text).intValue() - 1);
                ArrayList<String> day_data_arr = new ArrayList<String>();
                //得到是这个月份的最大天数
                int dayMaxInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);//得到这个月的最大天数
                for (int i = 0; i < dayMaxInMonth; i++) {
                    int day = i + 1;
                    day_data_arr.add("" + day);
                }
                day_wheel.setData(day_data_arr);
                day_wheel.setDefault(0);

            }
        });

        tv_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_pop_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDate != null) {
                    // Values below 10 get a leading zero, e.g. "7" becomes "07" while "12" stays
                    // as is; the year is passed as shown on its wheel.
                    String month = Integer.valueOf(month_wheel.getSelectedText()).intValue() < 10 ? "0" + month_wheel.getSelectedText() : month_wheel.getSelectedText();
                    String day = Integer.valueOf(day_wheel.getSelectedText()).intValue() < 10 ? "0" + day_wheel.getSelectedText() : day_wheel.getSelectedText();
                    String hour = Integer.valueOf(hour_wheel.getSelectedText()).intValue() < 10 ? "0" + hour_wheel.getSelectedText() : hour_wheel.getSelectedText();
                    String min = Integer.valueOf(min_wheel.getSelectedText()).intValue() < 10 ? "0" + min_wheel.getSelectedText() : min_wheel.getSelectedText();

                    onDate.setDate(year_wheel.getSelectedText(), month, day,hour,min);
                }
            }
        });
    }

    private void initEvents() {

        // Stretches the dialog to the full screen width in pixels and anchors it at the bottom.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        lp.width = screenWidth;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

    }

    public interface OnDate {
        void setDate(String yearStr, String monthStr, String dayStr,String hourStr,String minStr);
    }

    /**
     * Registers the receiver for the OK button; it can be set before or after the dialog is shown.
     */
    public void setOnDate(OnDate onDate) {
        this.onDate = onDate;
    }

}
