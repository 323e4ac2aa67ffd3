/*
 * Bottom picker with five wheels, for year, month, day, hour and minute, that reports the chosen
 * values as strings. onCreate inflates the layout, initDialog builds each wheel's options and
 * selects the constructor's starting values, and setWindow then sizes the window. A shared
 * Calendar recomputes the day wheel when the year or month changes. The ensure button zero-pads
 * month, day, hour and minute and passes them with the year to the DateSelectListener, while the
 * cancel button dismisses.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

public class WheelDateDialog extends Dialog {

    /**
     * Wheel positions, not values; each stays 0 when the matching starting value isn't found in
     * its list.
     */
    private int yearIndex = 0;
    private int monthIndex = 0;
    private int dayIndex = 0;
    private int hourIndex = 0;
    private int minuteIndex = 0;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minWheel;
    private Context context;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private String title;
    /**
     * Used only for day counts; it tracks the wheels' year and month, with its day pinned to 1.
     */
    private Calendar calendar;
    private WheelDateDialog.DateSelectListener listener;

    public WheelDateDialog(Context context, String title, int year, int month, int day, int hour, int minute) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.title = title;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    //适配宽度
    private void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is set to the full screen width in pixels, and the window is anchored to the
        // bottom.
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    private void initDialog() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        this.yearWheel = (WheelView) findViewById(R.id.year_wheel);
        this.monthWheel = (WheelView) findViewById(R.id.month_wheel);
        this.dayWheel = (WheelView) findViewById(R.id.day_wheel);
        this.hourWheel = (WheelView) findViewById(R.id.hour_wheel);
        this.minWheel = (WheelView) findViewById(R.id.min_wheel);
        TextView tvCancel = (TextView) findViewById(R.id.tv_pop_cancel);
        TextView tvEnsure = (TextView) findViewById(R.id.tv_pop_ok);
        tv_title.setText(title);
        this.calendar = Calendar.getInstance();
        // day 1 keeps month changes from rolling over into the next month
        this.calendar.set(5, 1);
        // Years run from 2014 to 2113; a starting year outside that range leaves the first entry,
        // 2014, selected.
        ArrayList<String> yearList = new ArrayList();
        for (int i = 0; i < 100; i++) {
            yearList.add((2014 + i) + "");
            if (this.year == 2014 + i) {
                this.yearIndex = i;
            }
        }
        ArrayList<String> monthList = new ArrayList();
        for (int i = 0; i < 12; i++) {
            monthList.add((i + 1) + "");
            if (this.month == i + 1) {
                this.monthIndex = i;
            }
        }
        ArrayList<String> dayList = new ArrayList();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, hence
        // month - 1.
        this.calendar.set(2, this.month - 1);
        // This is the day count of that month in the calendar's year, for example 31 for month 1
        // or 30 for month 4.
        int monthDay = this.calendar.getActualMaximum(5);
        for (int i = 0; i < monthDay; i++) {
            dayList.add((i + 1) + "");
            if (this.day == i + 1) {
                this.dayIndex = i;
            }
        }
        ArrayList<String> hourList = new ArrayList();
        for (int i = 0; i < 24; i++) {
            // Hours 0 to 23 and minutes 0 to 59 are listed without padding; padding is added only
            // on confirm.
            hourList.add(i + "");
            if (this.hour == i) {
                this.hourIndex = i;
            }
        }
        ArrayList<String> minList = new ArrayList();
        for (int i = 0; i < 60; i++) {
            minList.add(i + "");
            if (this.minute == i) {
                this.minuteIndex = i;
            }
        }
        this.yearWheel.setData(yearList);
        this.yearWheel.setDefault(this.yearIndex);
        this.monthWheel.setData(monthList);
        this.monthWheel.setDefault(this.monthIndex);
        this.dayWheel.setData(dayList);
        this.dayWheel.setDefault(this.dayIndex);
        this.hourWheel.setData(hourList);
        this.hourWheel.setDefault(this.hourIndex);
        this.minWheel.setData(minList);
        this.minWheel.setDefault(this.minuteIndex);
        this.yearWheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void onSelect(int i, String day) {
                // Setting the year and re-reading the maximum handles February: with month 2,
                // choosing 2024 gives 29 days and 2023 gives 28. The day wheel is rebuilt and
                // moved back to day 1.
                WheelDateDialog.this.calendar.set(1, Integer.valueOf(day).intValue());
                ArrayList<String> monthList = new ArrayList();
                int dayMax = WheelDateDialog.this.calendar.getActualMaximum(5);
                for (int j = 0; j < dayMax; j++) {
                    monthList.add((j + 1) + "");
                }
                WheelDateDialog.this.dayWheel.setData(monthList);
                WheelDateDialog.this.dayWheel.setDefault(0);
            }
        });
        this.monthWheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void onSelect(int i, String day) {
                // The same rebuild for a month change; the wheel text is 1-based, so it is
                // converted back to Calendar's zero-based month.
                WheelDateDialog.this.calendar.set(2, Integer.valueOf(day).intValue() - 1);
                ArrayList<String> monthList = new ArrayList();
                int dayMax = WheelDateDialog.this.calendar.getActualMaximum(5);
                for (int j = 0; j < dayMax; j++) {
                    monthList.add((j + 1) + "");
                }
                WheelDateDialog.this.dayWheel.setData(monthList);
                WheelDateDialog.this.dayWheel.setDefault(0);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelDateDialog.this.dismiss();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WheelDateDialog.this.listener != null) {
                    // Values below 10 get a leading zero, so month "3" becomes "03" and minute "0"
                    // becomes "00"; the year is passed as shown.
                    String month = Integer.valueOf(WheelDateDialog.this.monthWheel.getSelectedText()).intValue() < 10 ? "0" + WheelDateDialog.this.monthWheel.getSelectedText() : WheelDateDialog.this.monthWheel.getSelectedText();
                    String day = Integer.valueOf(WheelDateDialog.this.dayWheel.getSelectedText()).intValue() < 10 ? "0" + WheelDateDialog.this.dayWheel.getSelectedText() : WheelDateDialog.this.dayWheel.getSelectedText();
                    String hour = Integer.valueOf(WheelDateDialog.this.hourWheel.getSelectedText()).intValue() < 10 ? "0" + WheelDateDialog.this.hourWheel.getSelectedText() : WheelDateDialog.this.hourWheel.getSelectedText();
                    String min = Integer.valueOf(WheelDateDialog.this.minWheel.getSelectedText()).intValue() < 10 ? "0" + WheelDateDialog.this.minWheel.getSelectedText() : WheelDateDialog.this.minWheel.getSelectedText();
                    // Reporting the values does not dismiss the dialog.
                    WheelDateDialog.this.listener.onDateSelected(WheelDateDialog.this.yearWheel.getSelectedText(), month, day, hour, min);
                }
            }
        });
    }

    public void setListener(WheelDateDialog.DateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the content view is set, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.date_switch_wheel, null);
        setContentView(view);
        // The wheels are filled before setWindow sizes the window.
        initDialog();
        setWindow();
    }

    public interface DateSelectListener {
        /**
         * All five values arrive as strings; the last parameter carries the minute.
         */
        void onDateSelected(String yearStr, String monthStr, String dayStr, String hourStr, String starStr);
    }
}
