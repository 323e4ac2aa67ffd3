/*
 * A row layout whose first child, the front panel, drags left to reveal the second child, the back
 * panel, using ViewDragHelper. Both panels move together and snap fully open or closed when the
 * finger lifts. A tap that barely moves while the row is closed is reported to a PositionCallback
 * with the index set through setPosition. The shared state is backWidth from onMeasure, dragOffset
 * from position changes and opened from releases. The inflated layout must supply two children.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import brameTra.main.view.PositionCallback;

public class SwipeLayout extends LinearLayout {
    private PositionCallback swipeListener;
    private androidx.customview.widget.ViewDragHelper dragHelper;
    private View frontView;
    private View backView;
    private int backWidth;
    private int dragOffset;
    private boolean opened;
    private int position;
    private float downX = 0.0f;
    private float upX = 0.0f;

    public SwipeLayout(Context context, AttributeSet attrs) { this(context, attrs, -1); }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = androidx.customview.widget.ViewDragHelper.create(this, new DragCallback());
    }

    /**
     * Bridges ViewDragHelper to this layout: it picks which views can be dragged, limits their
     * movement, keeps the two panels side by side and chooses the resting place on release.
     */
    private class DragCallback extends androidx.customview.widget.ViewDragHelper.Callback {
        // whether a child may be dragged
        @Override
        public boolean tryCaptureView(View capturedChild, int activePointerId) {
            return capturedChild == frontView || capturedChild == backView;
        }

        // keeps both children moving together
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Records the left edge of whichever panel moved; the release logic reads it to decide
            // open or closed.
            dragOffset = left;
            if(changedView == frontView){
                // Shifting the other panel by the same dx keeps the two edge to edge, so dragging
                // either one moves the pair.
                backView.offsetLeftAndRight(dx);
            }else{
                frontView.offsetLeftAndRight(dx);
            }
            // The back panel starts INVISIBLE after inflation and is shown on the first movement.
            if(backView.getVisibility() == View.INVISIBLE){
                backView.setVisibility(View.VISIBLE);
            }

            invalidate();
        }

        // snaps open or closed when the finger is lifted
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            boolean isOpen = false;
            // A fling faster than 800 px/s decides the result by direction alone, and the
            // opened flag follows that result.
            if(xvel > 800){
                isOpen = false;
                opened = false;
            }else if(xvel < -800){
                isOpen = true;
                opened = true;
            }else {
                // For a slow release the midpoint decides. With backWidth 200, a left of -120 is
                // at most -100, so the row opens and slides to -200; a left of -80 closes it back
                // to 0.
                if(dragOffset <= -backWidth / 2){
                    isOpen = true;
                    opened = true;
                }else if(dragOffset > -backWidth / 2){
                    isOpen = false;
                    opened = false;
                }
            }
            int finalLeft = isOpen ? -backWidth : 0;
            // The slide is always started on the front panel, whichever panel was let go;
            // computeScroll then advances it frame by frame.
            dragHelper.smoothSlideViewTo(frontView, finalLeft, 0);
            androidx.core.view.ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }

        // limits the horizontal position of the dragged child
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if(child == frontView){
                // Keeps the front panel between fully closed (0) and shifted left by the back
                // width plus the left padding.
                return Math.min(Math.max(-getPaddingLeft() - backWidth, left), 0);
            }else {
                // The back panel's limits are derived from the front panel's measured width, so
                // its moves stay within the front panel's range and the two stay aligned.
                int minLeft = getPaddingLeft() + frontView.getMeasuredWidth() - backWidth;
                int maxLeft = getPaddingLeft() + frontView.getMeasuredWidth() + getPaddingRight();
                return Math.min(Math.max(left, minLeft), maxLeft);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper treat horizontal drags as drags; it is 0 until the
            // first measure.
            return backWidth;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // continueSettling moves the panel one step of the running slide; posting another frame
        // keeps the animation going until it reports that it is done.
        if(dragHelper.continueSettling(true)){
            androidx.core.view.ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frontView = getChildAt(0);
        // Children are taken by index, so the XML order sets which view is the front and which is
        // the back.
        backView  = getChildAt(1);
        backView.setVisibility(INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Lets the drag helper take over the gesture from child views once it sees a drag
        // starting.
        return dragHelper.shouldInterceptTouchEvent(event)
                || super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Refreshed on every measure so the open distance follows the back panel's current width.
        backWidth = backView.getMeasuredWidth();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                float downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                float upY = event.getY();

                // A tap is a move of under 2 px to the right or under 5 px to the left; for
                // example, down at 100 and up at 97 gives a difference of 3 and counts as a tap.
                boolean isSwipe = downX - upX > -2f && downX - upX < 5f ? false : true;
                if(!isSwipe){
                    // A tap is reported only while the row is closed, and the callback must have
                    // been set. That ACTION_UP is then consumed without reaching the drag helper.
                    if(!opened){
                        swipeListener.onSelect(position);
                        return true;
                    }
                }
                break;
        }
        // Every other event goes to the drag helper; returning true keeps this view receiving the
        // rest of the gesture.
        dragHelper.processTouchEvent(event);
        return true;
    }

    public void setPosition(int position){
        this.position = position;
    }

    public void setTouchEventListener(PositionCallback swipeListener){
        this.swipeListener = swipeListener;
    }
}
