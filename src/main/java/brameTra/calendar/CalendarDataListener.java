/*
 * Listener for loaded calendar day data, month totals with an integer price, and the current data
 * list.
 */
package brameTra.calendar;

import java.util.List;

import brameTra.calendar.model.CalendarModel;

public interface CalendarDataListener {
    void onDataLoaded(List<CalendarModel> dataList);
    void showTotals(int carNum, int qty, int price);
    List<CalendarModel> getDataList();
}
