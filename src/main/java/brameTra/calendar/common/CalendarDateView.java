/*
 * Pages through months on a ViewPager whose 2400 positions map to months by their distance from
 * position 1200, which shows the current month. The pager adapter builds pages lazily and keeps
 * them in a map by position while they are attached. notifyDataChanged rebinds the built pages
 * when the cell adapter or its data changes. Month changes reach the item listener as a
 * first-of-month CalendarBean, and touch paging can be switched off.
 */
package brameTra.calendar.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Month calendar that pages between months; the middle page is the current month.
 */
public class CalendarDateView extends ViewPager {
    /**
     * Centre position; with getCount at twice this, the user can page 1200 months back and 1199
     * forward from the current month.
     */
    private static final int MID = 1200;
    /**
     * Holds only pages the pager has instantiated and not yet destroyed; rebinding and listener
     * updates reach just these, while pages built later pick up the current adapter and listener
     * in instantiateItem.
     */
    private final Map<Integer, CalendarView> pages = new HashMap<>();
    private CaledarAdapter adapter;
    private CalendarView.OnItemClickListener listener;
    private boolean pagingEnabled = true;

    public CalendarDateView(Context context) {
        this(context, null);
    }

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installs the fixed month pager; the setAdapter below only swaps the cell adapter.
        super.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MID * 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                CalendarView page = new CalendarView(getContext());
                int[] ym = yearMonth(position);
                page.setData(CalendarFactory.getMonthOfDayList(ym[0], ym[1]), adapter, listener);
                container.addView(page);
                pages.put(position, page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                pages.remove(position);
            }
        });
        // Opens on the current month without a scroll animation, before the page listener is
        // added, so no onPageSelected fires for that first month.
        setCurrentItem(MID, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (listener == null) return;
                int[] ym = yearMonth(position);
                // Builds the first day of the newly selected month for the listener, e.g. position
                // 1201 seen in March gives April 1 with its weekday, where Calendar.SUNDAY is 1.
                CalendarBean first = new CalendarBean(ym[0], ym[1], 1);
                Calendar c = Calendar.getInstance();
                // Calendar months are 0-based, hence the minus one.
                c.set(ym[0], ym[1] - 1, 1);
                first.date = c.getTime();
                first.week = c.get(Calendar.DAY_OF_WEEK);
                listener.onPageSelect(pages.get(position), position, first);
            }
        });
    }

    private static int[] yearMonth(int position) {
        Calendar c = Calendar.getInstance();
        // Resets to the 1st so only year and month count; the result is {year, 1-based month},
        // e.g. position 1188 is the same month a year earlier.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, position - MID);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1};
    }

    /**
     * Stores the cell adapter and rebinds every built page straight away.
     */
    public void setAdapter(CaledarAdapter adapter) {
        this.adapter = adapter;
        notifyDataChanged();
    }

    public void setOnItemClickListener(CalendarView.OnItemClickListener listener) {
        this.listener = listener;
        // Also pushes the listener into built pages, whose cell click handlers read the page's
        // field at tap time.
        for (CalendarView page : pages.values()) page.listener = listener;
    }

    /** Lets the user swipe between months. */
    public void setIsPagingEnabled() {
        pagingEnabled = true;
    }

    /** Lets the user swipe between months, or keeps the calendar on its month. */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    /**
     * Same effect as notifyDataChanged; refresh and refreshCalendar below do the same.
     */
    public void initCalendar() {
        notifyDataChanged();
    }

    public void refresh() {
        notifyDataChanged();
    }

    public void refreshCalendar() {
        notifyDataChanged();
    }

    /** Rebinds every built page, e.g. after the data behind the cells changed. */
    public void notifyDataChanged() {
        for (Map.Entry<Integer, CalendarView> e : pages.entrySet()) {
            int[] ym = yearMonth(e.getKey());
            // Rebuilds each page's day list for its month and reruns the adapter, which may reuse
            // the existing cells.
            e.getValue().setData(CalendarFactory.getMonthOfDayList(ym[0], ym[1]), adapter, listener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a non-exact height such as wrap_content, measures each attached page's natural
        // height and fixes the pager to the tallest, since ViewPager does not size itself to its
        // pages.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int h = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                c.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                h = Math.max(h, c.getMeasuredHeight());
            }
            // h stays 0 when no page is attached yet, and the spec is then left as given.
            if (h > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging off, touches are neither intercepted nor consumed, so swipes no longer
        // change the month while the cells still receive taps.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
