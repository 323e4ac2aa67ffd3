/*
 * Callback that builds or refills the view for one day cell of the calendar grid.
 */
package brameTra.calendar.common;

import android.view.View;
import android.view.ViewGroup;

public interface CaledarAdapter {
	View getView(View convertView, ViewGroup parentView, CalendarBean bean);
}
