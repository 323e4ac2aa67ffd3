/*
 * Offers a year and month picker popup built on two wheels whose entries are number labels with a
 * year or month suffix. The constructor fills years 2000 to 2050 and months 1 to 12. setYearRange
 * and setSelectedDate adjust the year list and the starting indices, which createBody then hands
 * to the wheels. Select listeners keep yearIndex and monthIndex in step with the wheels, and
 * onSave turns the labels at those indices back into numbers for the listener. Range and selection
 * belong before createBody, since that is when the wheels receive the lists and the starting
 * indices.
 */
package brameTra.widget.wheel.date;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import brameTra.utils.DateUtil;
import brameTra.widget.wheel.WheelView;

import net.peldevia.bsms.R;

public class DateWheelDialog extends DateDialogBase {

    private WheelView yearWheel, monthWheel;

    private ArrayList<String> yearItems;
    private ArrayList<String> monthItems;

    /**
     * Positions of the current choice in yearItems and monthItems; 0 is the first entry, which is
     * the year 2000 with the default range.
     */
    private int yearIndex = 0;
    private int monthIndex = 0;

    /**
     * Stored as the empty DateCallback type but used only in onSave, which casts it to
     * DateConfirmListener, so a listener passed to setListener has to implement that interface.
     */
    private DateCallback listener;

    public DateWheelDialog(Activity activity) {
        super(activity);
        this.yearItems = new ArrayList<>();
        this.monthItems = new ArrayList<>();

        // Default year span with both ends included, giving 51 year labels; setYearRange replaces
        // it.
        int start = 2000;
        int end = 2050;
        for (int i = start; i <= end; i++) {
            yearItems.add(String.valueOf(i) + activity.getString(R.string.year));
        }
        // Month labels are built once here and never changed, so monthIndex always maps to a month
        // from 1 to 12.
        for (int i = 1; i <= 12; i++) {
            monthItems.add(DateUtil.padTwoDigits(i) + activity.getString(R.string.month_one));
        }
    }


    /**
     * Finds datePart by binary search in a list sorted ascending by numeric value. The comparator
     * reduces each side to a number: it strips the year, month and day suffixes, trims, drops one
     * leading zero and parses; the Integer key passes through unchanged. A value not in the list
     * gives a negative result, which is clamped to 0. For example, year 2015 in the default range
     * gives index 15, while 1990 gives 0, the entry for 2000.
     */
    private int findIndex(ArrayList<String> list, int datePart) {
        int index = Collections.binarySearch(list, datePart, new Comparator() {
            public int compare(Object object1, Object object2) {
                int result;
                String monthOrDay1 = object1.toString().replaceAll(activity.getString(R.string.year), "")
                        .replaceAll(activity.getString(R.string.month_one), "")
                        .replaceAll(activity.getString(R.string.day_time), "")
                        .trim();
                String monthOrDay2 = object2.toString().replaceAll(activity.getString(R.string.year), "")
                        .replaceAll(activity.getString(R.string.month_one), "")
                        .replaceAll(activity.getString(R.string.day_time), "")
                        .trim();

                if (monthOrDay1.startsWith("0")) {
                    monthOrDay1 = monthOrDay1.substring(1);
                }

                if (monthOrDay2.startsWith("0")) {
                    monthOrDay2 = monthOrDay2.substring(1);
                }

                result = Integer.parseInt(monthOrDay1) - Integer.parseInt(monthOrDay2);

                return result;
            }
        });

        if (index < 0) {
            index = 0;
        }

        return index;
    }


    /**
     * Reads the label at yearIndex, removes the year suffix and parses the digits left over.
     */
    private int getSelectedYear() {
        return Integer.parseInt(yearItems.get(yearIndex).replaceAll(activity.getString(R.string.year), "").trim());
    }

    private int getSelectedMonth() {
        return Integer.parseInt(monthItems.get(monthIndex).replaceAll(activity.getString(R.string.month_one), "").trim());
    }

    /**
     * 提供外部访问的接口
     */
    public interface DateConfirmListener extends DateCallback {
        /**
         * Receives the full year number and a month from 1 to 12 when the popup is saved.
         */
        void onDateConfirmed(int year, int month);
    }

    /**
     * 回调接口
     */
    public interface DateCallback {

    }

    /**
     * 设置回调接口
     */
    public void setListener(DateCallback listener) {
        this.listener = listener;
    }

    /**
     * 改变年份范围
     */
    public void setYearRange(int start, int end) {
        // The list is rebuilt in place and yearIndex is left as it was, so set the selection again
        // afterwards, because an index beyond a shorter list makes getSelectedYear fail. If start
        // is greater than end, the list stays empty.
        this.yearItems.clear();
        for (int i = start; i <= end; i++) {
            yearItems.add(String.valueOf(i) + activity.getString(R.string.year));
        }
    }

    /**
     * 改变年月日
     */
    public void setSelectedDate(int year, int month, int day) {
        // Values outside the lists select the first entry, because findIndex falls back to 0; the
        // day argument does not affect either index.
        this.yearIndex = findIndex(yearItems, year);
        this.monthIndex = findIndex(monthItems, month);
        DateUtil.daysInMonth(parseNumber(monthItems.get(monthIndex).replaceAll( activity.getString(R.string.month_one), "")));
    }

    @Override
    protected View createBody() {
        View view = LayoutInflater.from(activity).inflate(R.layout.data_picket_dialog, null, false);
        yearWheel = (WheelView) view.findViewById(R.id.year_wheel);
        monthWheel = (WheelView) view.findViewById(R.id.month_wheel);
        WheelView dayWheel = (WheelView) view.findViewById(R.id.day_wheel);

        // Must follow the findViewById calls, since it reads the yearWheel and monthWheel fields
        // set just above.
        bindWheelListeners();

        // Runs after setData in bindWheelListeners, so the indices point into the data just
        // loaded.
        yearWheel.setDefault(yearIndex);
        monthWheel.setDefault(monthIndex);

        return view;
    }

    @Override
    protected void onSave() {
        // Without a listener, saving does nothing; with one, the values come from the indices that
        // the select listeners last stored.
        if (listener != null) {
            int year = getSelectedYear();
            int month = getSelectedMonth();

            ((DateConfirmListener) listener).onDateConfirmed(year, month);
        }
    }


    private void bindWheelListeners() {
        yearWheel.setData(yearItems);
        monthWheel.setData(monthItems);

        yearWheel.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void onSelect(int id, final String text) {
                // The index update is posted to the wheel's queue, so yearIndex changes after
                // onSelect returns and is read from the wheel's own selected position, not from
                // the id argument.
                yearWheel.post(new Runnable() {
                    @Override
                    public void run() {
                        yearIndex = yearWheel.getSelected();
                        int year = parseNumber(text);
                        int month = parseNumber(monthItems.get(monthIndex)
                                .replaceAll(activity.getString(R.string.month_one), ""));
                        DateUtil.daysInMonthOfYear(year, month);
                    }
                });
            }
        });

        monthWheel.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void onSelect(int id, final String text) {
                monthWheel.post(new Runnable() {
                    @Override
                    public void run() {
                        monthIndex = monthWheel.getSelected();
                        int year = parseNumber(yearItems.get(yearIndex)
                                .replaceAll(activity.getString(R.string.year), "").trim());
                        int month = parseNumber(text);
                        DateUtil.daysInMonthOfYear(year, month);
                    }
                });
            }
        });
    }

    /**
     * Strips the year and month suffixes, trims, drops one leading zero and parses; for example,
     * the month label 07 with its suffix gives 7. Any other text left over makes Integer.parseInt
     * throw NumberFormatException.
     */
    private int parseNumber(String numberString) {
        String str = numberString.replaceAll(activity.getString(R.string.year), "").replaceAll( activity.getString(R.string.month_one), "")
                .trim();
        if (str.startsWith("0")) {
            str = str.substring(1);
        }

        return Integer.parseInt(str);
    }
}
