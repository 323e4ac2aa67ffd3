/*
 * Contract CalendarBiz uses to read a view's current list and push loaded day records and month
 * totals back to it.
 */
package brameTra.calendar;

import java.util.List;

import brameTra.calendar.model.CalendarModel;

public interface ICalendar  {
      List<CalendarModel> getDatas();
      void setDatas(List<CalendarModel> datas);
      void setExtraInfo(int carCount, int totalQty, double totalPrice, double totalBonus);
}
