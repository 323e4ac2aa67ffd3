/*
 * Keeps the scroll as one pixel offset, totalScrollY, measured from the item at initPosition.
 * Drawing, the current item and snapping all derive from that offset. Touch moves change the
 * offset directly, and a fling hands it to an InertiaTimerTask on a single background thread. Work
 * on the view goes through a main-looper handler: message 1000 redraws, and message 2000 snaps to
 * the nearest row and tells the listener.
 */
package com.dorrora.common.widget.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Vertical wheel over a WheelAdapter: a drag scrolls it, a fling runs an InertiaTimerTask, and it
 * settles on the centre item (message 2000), which the OnItemSelectedListener hears.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One background thread runs the fling task every 5 ms, and future holds only one task at a
     * time.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    /**
     * Bound to the main looper, so messages sent from the fling thread are handled on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) invalidate();
            else if (msg.what == 2000) settle();
        }
    };
    private final GestureDetector gestureDetector;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean loop = true;
    private int initPosition;
    /**
     * Scroll offset in pixels from initPosition, positive toward later items. lastY is the
     * previous touch y.
     */
    private float totalScrollY, lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // Any running fling is cancelled first, so two tasks never move the offset at
                // once.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCyclic(boolean loop) {
        this.loop = loop;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Resets the offset so the given index sits at the centre. The listener is not called.
     */
    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    /** The item at the centre line. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // Example: with 80 px rows, totalScrollY 130 gives round(1.625) = 2 rows. With
        // initPosition 5 and 6 items the index is 7, which looping wraps to 1 and non-looping
        // clamps to 5. The double modulo keeps negative indexes in 0..count-1.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null) {
            // Interrupts a running task. Clearing the field makes later calls do nothing.
            future.cancel(true);
            future = null;
        }
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void settle() {
        cancelFuture();
        // Snaps to a whole number of rows: 130 px becomes 160 px with 80 px rows.
        totalScrollY = Math.round(totalScrollY / getItemHeight()) * getItemHeight();
        invalidate();
        if (listener != null && getItemsCount() > 0) listener.onItemSelected(getCurrentItem());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always seven rows whatever the parent offers, while width takes the offered
        // size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (getItemHeight() * VISIBLE_ITEMS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float h = getItemHeight(), cy = getHeight() / 2f;
        // base counts whole rows scrolled and offset is the part-row remainder in 0..h. For
        // example, -30 px with 80 px rows gives base -1 and offset 50.
        int base = (int) Math.floor(totalScrollY / h);
        float offset = totalScrollY - base * h;
        // Draws one extra row above and below the seven visible ones, so partly scrolled rows at
        // the edges are filled.
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = initPosition + base + k;
            // With no items, looping is skipped and every index fails the range test, so the
            // adapter is never asked.
            if (loop && count > 0) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            Object item = adapter.getItem(index);
            float y = cy + k * h - offset;
            // Rows within half a row of the centre line are drawn black.
            paint.setColor(Math.abs(y - cy) < h / 2 ? Color.BLACK : Color.GRAY);
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            // Shifting by half of descent plus ascent centres the text vertically on y.
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling consumes the up event here, leaving the settle to the fling task. Down events
        // and plain moves fall through.
        if (gestureDetector.onTouchEvent(event)) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getY();
                // Keeps the parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging the finger up raises the offset, moving to later items.
                totalScrollY += lastY - event.getY();
                lastY = event.getY();
                if (!loop) {
                    float h = getItemHeight();
                    // Without looping, the offset stays between item 0 at the centre and the last
                    // item at the centre. For example, 10 items with initPosition 3 and 80 px rows
                    // allow -240..480.
                    totalScrollY = Math.max(-initPosition * h, Math.min((getItemsCount() - 1 - initPosition) * h, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }
}
