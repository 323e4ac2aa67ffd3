// Stand-in for com.haibin:calendarview's MonthView (CalendarView library, not served here): the month grid whose days a
// subclass draws. It lays out the current month's six weeks, draws each day through the subclass's hooks and selects a
// clicked day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View implements View.OnClickListener {
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    private final List<Calendar> items = new ArrayList<>();
    private float touchX, touchY;
    private int selected = -1;

    /**
     * The grid is always the month that holds today, and its weeks always start on Sunday; in the
     * library the month view shows whichever month its pager gives it.
     */
    public MonthView(Context context) {
        super(context);
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = (java.util.Calendar) today.clone();
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++, day.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar c = new Calendar();
            c.setYear(day.get(java.util.Calendar.YEAR));
            c.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            c.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            c.setCurrentMonth(c.getMonth() == today.get(java.util.Calendar.MONTH) + 1);
            c.setCurrentDay(c.getMonth() == today.get(java.util.Calendar.MONTH) + 1 && c.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH));
            items.add(c);
        }
        setOnClickListener(this);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** The library's default range, 1971 to 2055. */
    protected final boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= 1971 && calendar.getYear() <= 2055;
    }

    /** The day under the last touch. */
    protected Calendar getIndex() {
        if (mItemWidth == 0 || mItemHeight == 0) return null;
        int index = (int) (touchY / mItemHeight) * 7 + (int) (touchX / mItemWidth);
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public void onClick(View view) {
        // Only the index is kept and the view redrawn; in the library a click on a day in range
        // also tells the CalendarView's select listener, with isClick true.
        selected = items.indexOf(getIndex());
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        Paint.FontMetrics metrics = mSelectTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i % 7 * mItemWidth, y = i / 7 * mItemHeight;
            boolean hasScheme = !calendar.getSchemes().isEmpty() || calendar.getScheme() != null;
            boolean isSelected = i == selected;
            // The boolean from onDrawSelected is ignored here; in the library a selected marked
            // day gets onDrawScheme only when onDrawSelected returns true.
            if (isSelected) onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme) onDrawScheme(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
