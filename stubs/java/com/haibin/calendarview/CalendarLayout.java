// Stand-in for com.haibin:calendarview (not served here): the layout that shows the calendar's whole month (expanded) or
// only its week (shrunk); it keeps which one and draws nothing.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean expand() {
        expanded = true;
        return true;
    }

    public boolean shrink() {
        expanded = false;
        return true;
    }
}
