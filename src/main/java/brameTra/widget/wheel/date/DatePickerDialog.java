/*
 * A WheelPicker that lets the user choose a year and month on two wheels and passes the chosen
 * numbers to a listener on submit. Items are display strings: a year number plus the localized
 * year suffix, or a zero-padded month plus the month suffix. Every lookup strips those suffixes
 * and a leading zero before parsing. The selection lives in two index fields. setSelectedItem sets
 * them, makeCenterView copies them into the wheels when it builds them, the wheels' select
 * callbacks update them, and onSubmit reads whatever was set last.
 */
package brameTra.widget.wheel.date;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrora.common.utils.DateUtil;
import com.dorrora.scene.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import brameTra.widget.wheel.WheelView;

public class DatePickerDialog extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;
    private OnDatePickListener onDatePickListener;
    private WheelView year_wheel;
    private WheelView month_wheel;
    private WheelView day_wheel;

    private ArrayList<String> years = new ArrayList();
    private ArrayList<String> months = new ArrayList();
    private int selectedYearIndex = 0;
    private int selectedMonthIndex = 0;


    public DatePickerDialog(Activity activity) {
        super(activity);

        // The default range is 2000 to 2050 inclusive (51 items); months 1 to 12 are padded by
        // DateUtil.fillZero before the suffix.
        for (int i = 2000; i <= 2050; i++) {
            years.add(String.valueOf(i) + activity.getString(R.string.year));
        }

        for (int i = 1; i <= 12; i++) {
            months.add(DateUtil.fillZero(i) + activity.getString(R.string.month_one));
        }
    }

    /**
     * An endYear below startYear leaves the list empty. selectedYearIndex is not reset, so it must
     * stay below the new size before getSelectedYear reads it; for example, index 30 after
     * setRange(2020, 2025) is past the six items.
     */
    public void setRange(int startYear, int endYear) {
        years.clear();
        for (int i = startYear; i <= endYear; i++) {
            years.add(String.valueOf(i) + activity.getString(R.string.year));
        }
    }

    /**
     * Binary search by numeric value. The comparator strips every suffix and one leading zero from
     * both sides, and the int key's toString is plain digits. The list must be in ascending
     * numeric order, which the constructor and setRange produce. For example, 5 against the months
     * gives "05" then 5, so index 4. A missing value such as 1999 or 2060 returns a negative
     * result, which maps to index 0.
     */
    private int findItemIndex(ArrayList<String> items, int item) {
        int index = -1;
        // 二分法查找
        index = Collections.binarySearch(items, item, new Comparator<Object>() {
            @Override
            public int compare(Object lhs, Object rhs) {
                String lstr = lhs.toString().replaceAll(activity.getString(R.string.year), "").replaceAll(activity.getString(R.string.month_one), "").replaceAll(activity.getString(R.string.day_time), "").trim();
                String rstr = rhs.toString().replaceAll(activity.getString(R.string.year), "").replaceAll(activity.getString(R.string.month_one), "").replaceAll(activity.getString(R.string.day_time), "").trim();
                if (lstr.startsWith("0")) {
                    lstr = lstr.substring(1);
                }
                if (rstr.startsWith("0")) {
                    rstr = rstr.substring(1);
                }
                return Integer.parseInt(lstr) - Integer.parseInt(rstr);
            }
        });

        if (index < 0) {
            index = 0;
        }

        return index;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYearIndex = findItemIndex(years, year);
        selectedMonthIndex = findItemIndex(months, month);
        // Converts the resolved month item back to a number, for example "03" plus the suffix
        // gives 3.
        int month_int = stringToYearMonthDay(months.get(selectedMonthIndex).replaceAll(activity.getString(R.string.month_one), ""));
        DateUtil.calculateDaysInMonth(month_int);
    }

    public void setSelectedItem(int year, int month) {
        selectedYearIndex = findItemIndex(years, year);
        selectedMonthIndex = findItemIndex(months, month);
    }


    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    /**
     * initWheel must run before setDefault so each wheel already holds its items when its stored
     * index is applied.
     */
    @Override
    protected View makeCenterView() {

        View view = LayoutInflater.from(activity).inflate(net.peldevia.bsms.R.layout.data_picket_dialog, null, false);
        year_wheel = view.findViewById(net.peldevia.bsms.R.id.year_wheel);
        month_wheel = view.findViewById(net.peldevia.bsms.R.id.month_wheel);
        day_wheel = view.findViewById(net.peldevia.bsms.R.id.day_wheel);
        initWheel();

        year_wheel.setDefault(selectedYearIndex);
        month_wheel.setDefault(selectedMonthIndex);

        return view;
    }

    private void initWheel(){
        year_wheel.setData(years);
        month_wheel.setData(months);

        year_wheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(final int id, final String text) {
                // Posting defers the update to the view's message queue; the index is then read
                // from the wheel's current selection instead of the callback's id.
                year_wheel.post(new Runnable() {
                    public void run() {
                        selectedYearIndex = year_wheel.getSelected();
                        //获取每个月的天数
                        DateUtil.calculateDaysInMonth(stringToYearMonthDay(text), stringToYearMonthDay(months.get(selectedMonthIndex).replaceAll(activity.getString(R.string.month_one), "")));
                    }
                });
            }
        });
        month_wheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(final int id, final String text) {
                month_wheel.post(new Runnable() {
                    public void run() {
                        selectedMonthIndex = month_wheel.getSelected();
                        // The year string comes from the stored index while the month comes from
                        // the callback text, so both reflect the latest state.
                        DateUtil.calculateDaysInMonth(stringToYearMonthDay(years.get(selectedYearIndex).replaceAll(activity.getString(R.string.year), "").trim()), stringToYearMonthDay(text));
                    }
                });
            }
        });
    }

    /**
     * Removes the year and month suffixes, but not the day suffix, then trims, drops one leading
     * zero and parses. For example, "2024" plus the suffix gives 2024 and "07" plus the suffix
     * gives 7. Any other leftover text throws NumberFormatException.
     */
    private int stringToYearMonthDay(String time) {
        time = time.replaceAll(activity.getString(R.string.year), "");
        time = time.replaceAll(activity.getString(R.string.month_one), "");
        time = time.trim();
        if (time.startsWith("0")) {
            time = time.substring(1);
        }
        return Integer.parseInt(time);
    }


    /**
     * Runs only when a listener is set, and that listener must implement
     * OnYearMonthDayPickListener because it is cast to that type.
     */
    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            int year = getSelectedYear();
            int month = getSelectedMonth();
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(year, month);
        }
    }

    /**
     * Reverses the display format: the year suffix is removed and the rest parsed, for example
     * "2031" plus the suffix gives 2031.
     */
    private int getSelectedYear() {
        return Integer.parseInt(years.get(selectedYearIndex).replaceAll(activity.getString(R.string.year), "").trim());
    }

    private int getSelectedMonth() {
        return Integer.parseInt(months.get(selectedMonthIndex).replaceAll(activity.getString(R.string.month_one), "").trim());
    }


    /**
     * Marker type with no methods; the two subinterfaces below declare onDatePicked with the same
     * signature but different meanings for the two ints.
     */
    public interface OnDatePickListener {

    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {

        void onDatePicked(int year, int month);
    }

    public interface OnMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(int month, int day);
    }
}
