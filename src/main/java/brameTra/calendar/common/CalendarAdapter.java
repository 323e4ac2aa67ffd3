/*
 * Bridges the older CalendarBean cell contract: the inherited getView wraps each bean in a
 * CalendarDay and hands it to the overload implementers write.
 */
package brameTra.calendar.common;

import android.view.View;
import android.view.ViewGroup;

/**
 * Cell adapter that receives days as CalendarDay.
 */
public interface CalendarAdapter extends CaledarAdapter {
    View getView(View convertView, ViewGroup parentView, CalendarDay day);

    @Override
    default View getView(View convertView, ViewGroup parentView, CalendarBean bean) {
        return getView(convertView, parentView, new CalendarDay(bean));
    }
}
