/*
 * A custom view that draws a grey track, a blue selected segment and two round thumbs, and moves
 * whichever thumb is nearer a touch. Values map to x through xOf and back through valueAt, which
 * can snap to cells. setValue and moveThumb both clamp, so the left value stays at least reserve
 * below the right one. Every change redraws and calls onRangeChanged, with isFromUser true only
 * for touches.
 */
package brameTra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块范围拖动条：左右两个滑块在 [min, max] 内选出一段范围
 */
public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0, max = 100, reserve = 0;
    private int cells = 1;
    private float leftValue = 0, rightValue = 100;
    private boolean touchLeft;
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * 设置范围：最小值、最大值、两滑块最小间隔、格数（大于1时滑块按格停靠）
     */
    public void setRules(float min, float max, float reserve, int cells) {
        this.min = min;
        this.max = max;
        this.reserve = reserve;
        this.cells = cells;
        // Resets both thumbs to the full new range, so the listener hears the new values as a
        // non-user change.
        setValue(min, max);
    }

    public void setRange(float min, float max, float reserve, int cells) {
        setRules(min, max, reserve, cells);
    }

    public void setValue(float left, float right) {
        // Left is clamped to [min, max - reserve] first, and right is then held at least reserve
        // above it. Example with range 0..100 and reserve 10: setValue(95, 50) gives left 90 and
        // right 100.
        leftValue = Math.max(min, Math.min(left, max - reserve));
        rightValue = Math.min(max, Math.max(right, leftValue + reserve));
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    /**
     * 当前选中范围 {左值, 右值}
     */
    public float[] getCurrentRange() {
        return new float[]{leftValue, rightValue};
    }

    /**
     * 当前左滑块的值
     */
    public float getMin() {
        return leftValue;
    }

    /**
     * 当前右滑块的值
     */
    public float getMax() {
        return rightValue;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.onRangeChangedListener = listener;
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float xOf(float value) {
        float r = thumbRadius();
        float span = max - min;
        // Thumb centres run from r to width - r, so a thumb never leaves the view. Example: width
        // 220 px, r 20 px, range 0..100 and value 50 give 20 + 0.5 × 180 = 110. An empty or
        // inverted range puts every value at the left end.
        return r + (span <= 0 ? 0 : (value - min) / span) * (getWidth() - 2 * r);
    }

    private float valueAt(float x) {
        float r = thumbRadius();
        // The inverse of xOf, clamped to the track. The divisor is at least 1, so a very narrow
        // view cannot divide by zero.
        float fraction = Math.max(0, Math.min(1, (x - r) / Math.max(1, getWidth() - 2 * r)));
        float value = min + fraction * (max - min);
        // Snapping example: range 0..100 with 4 cells gives step 25, so a raw 60 rounds 2.4 to 2
        // and becomes 50.
        if (cells > 1) {
            float step = (max - min) / cells;
            value = min + Math.round((value - min) / step) * step;
        }
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to one thumb diameter plus vertical padding; width comes from the
        // parent's spec.
        int height = resolveSize((int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        // The grey line spans the whole range, and the blue line and thumbs drawn after it cover
        // the selected part.
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(0xFF3AA7FF);
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, paint);
        canvas.drawCircle(xOf(leftValue), cy, thumbRadius(), paint);
        canvas.drawCircle(xOf(rightValue), cy, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar does not consume the touch, so it can go to other views.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 取离触点较近的滑块；重合时按触点在哪一侧决定
                float dl = Math.abs(x - xOf(leftValue));
                float dr = Math.abs(x - xOf(rightValue));
                // With both thumbs at x 110, a touch at 100 takes the left thumb and a touch at
                // 120 the right one, so overlapping thumbs can still be pulled apart.
                touchLeft = dl < dr || (dl == dr && x < xOf(leftValue));
                // Stops scrolling parents from taking the drag until the finger lifts or the
                // gesture is cancelled.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, touchLeft);
                }
                // The chosen thumb jumps to the touch point at once, not only on the first move.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The final position is applied before the stop callback, so that callback reads
                // the settled values.
                moveThumb(x);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStopTrackingTouch(this, touchLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = valueAt(x);
        if (touchLeft) {
            // Each thumb is clamped against the other's current value, so the two stay at least
            // reserve apart. This clamp runs after snapping, so a held-off thumb may rest between
            // cells.
            leftValue = Math.max(min, Math.min(value, rightValue - reserve));
        } else {
            rightValue = Math.min(max, Math.max(value, leftValue + reserve));
        }
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

        void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

        void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
    }
}
