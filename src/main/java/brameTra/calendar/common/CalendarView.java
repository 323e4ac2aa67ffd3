/*
 * Lays out one month's cells in a seven-column grid. setData stores the day list, adapter and
 * listener and binds at once, reusing or replacing child views by index. Measuring gives every
 * cell a seventh of the width and the tallest cell's height. Taps go to whatever the listener
 * field holds at tap time, which CalendarDateView may replace.
 */
package brameTra.calendar.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One month page: 42 cells, seven per row, each built by the adapter.
 */
public class CalendarView extends ViewGroup {

    /** Day taps (onItemClick) and month page changes (onPageSelect). */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, CalendarBean bean);

        void onPageSelect(View view, int position, CalendarBean bean);
    }

    /**
     * Listener taking CalendarDay: onItemClick / onMonthChanged report month changes,
     * onItemDetailClick / onDayClick report day taps.
     */
    public interface OnCalendarItemClickListener extends OnItemClickListener {
        /**
         * This CalendarDay overload is separate from the CalendarBean onItemClick; the default
         * onPageSelect below routes month changes here, not day taps.
         */
        default void onItemClick(View view, int position, CalendarDay day) {
        }

        default void onItemDetailClick(View view, int position, CalendarDay day) {
        }

        default void onMonthChanged(View view, int position, CalendarDay day) {
        }

        default void onDayClick(View view, int position, CalendarDay day) {
        }

        @Override
        default void onItemClick(View view, int position, CalendarBean bean) {
            CalendarDay d = new CalendarDay(bean);
            onItemDetailClick(view, position, d);
            onDayClick(view, position, d);
        }

        @Override
        default void onPageSelect(View view, int position, CalendarBean bean) {
            CalendarDay d = new CalendarDay(bean);
            // Calls the CalendarDay overload, not the CalendarBean one above, so a month change
            // never comes back as a day tap.
            onItemClick(view, position, d);
            onMonthChanged(view, position, d);
        }
    }

    private List<CalendarBean> data;
    private CaledarAdapter adapter;
    /**
     * Package-private so CalendarDateView can swap the listener on built pages.
     */
    OnItemClickListener listener;

    public CalendarView(Context context) {
        super(context);
    }

    void setData(List<CalendarBean> data, CaledarAdapter adapter, OnItemClickListener listener) {
        this.data = data;
        this.adapter = adapter;
        this.listener = listener;
        bind();
    }

    void bind() {
        // Nothing is bound until both the list and the adapter are set; calling bind again rebinds
        // in place.
        if (data == null || adapter == null) return;
        for (int i = 0; i < data.size(); i++) {
            final int pos = i;
            final CalendarBean bean = data.get(i);
            // Offers the cell at the same index for reuse; the adapter returns either that view or
            // a new one, and only a new one replaces it.
            View old = i < getChildCount() ? getChildAt(i) : null;
            View cell = adapter.getView(old, this, bean);
            if (cell != old) {
                if (old != null) removeViewAt(i);
                addView(cell, i);
            }
            // The handler is reset on every bind, so a reused cell reports its current day and
            // position.
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, pos, bean);
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each column is width / 7, e.g. 700 px gives 100 px cells and drops any remainder.
        int w = MeasureSpec.getSize(widthMeasureSpec), cw = w / 7, ch = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            ch = Math.max(ch, getChildAt(i).getMeasuredHeight());
        }
        // Cells with no natural height become square.
        if (ch == 0) ch = cw;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
        }
        // Rows round up: 42 cells give 6 rows and 35 give 5.
        setMeasuredDimension(w, ch * ((getChildCount() + 6) / 7));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            // Cell i sits at column i % 7 and row i / 7, e.g. cell 9 at column 2, row 1.
            int x = (i % 7) * c.getMeasuredWidth(), y = (i / 7) * c.getMeasuredHeight();
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }
}
