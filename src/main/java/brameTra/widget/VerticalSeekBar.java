/*
 * A SeekBar laid out with width and height swapped and drawn rotated a quarter turn, so its track
 * runs bottom to top. Touches are turned into progress directly from the y position, and only the
 * lift of the finger reaches the state listener.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar drawn bottom-to-top (0 at the bottom). When the user lets go, the state listener gets
 * the final progress.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public interface OnStateChangeListener {
        void onStateChanged(View view, float process);
    }

    private OnStateChangeListener stateListener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass gets the swapped size, so it lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Measures as if horizontal, with the specs swapped, then swaps the result back for the
        // vertical view.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        // Rotating by -90 and shifting by the height maps the horizontal drawing onto the tall
        // view, with the start of the track at the bottom.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-runs the size pass after each change, so the thumb is placed again in the rotated
        // layout.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int h = Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom());
                float y = Math.min(Math.max(event.getY() - getPaddingTop(), 0), h);
                // y is measured from the top padding and clamped to [0, h]. Example with max 100
                // and h 200: y 50 gives 100 - 25 = 75, and the bottom edge gives 0.
                setProgress(getMax() - (int) (getMax() * y / h));
                if (event.getAction() == MotionEvent.ACTION_UP && stateListener != null)
                    stateListener.onStateChanged(this, getProgress());
                break;
        }
        // Returns true for every action, so the bar keeps the whole gesture.
        return true;
    }
}
