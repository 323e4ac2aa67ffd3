/*
 * Shows a draggable view in its own overlay window, placed by offsets from the bottom-right screen
 * corner. An adapter builds the content, addWindow adds it to a WindowManager, and touches then
 * change offsetX and offsetY. move() copies those offsets into the window's layout params. Drags
 * go through fixOffset, which clamps to the screen, while a fling hands the offsets to an
 * OverScroller that FlingRunnable steps once per animation frame.
 */
package com.dorrora.common.widget.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;

import com.dorrora.common.utils.DpUtil;
import com.dorrora.common.utils.ScreenDimenUtil;

public class FloatingView extends FrameLayout {

    private final int minOffsetX = 0;
    private final int minOffsetY = 0;
    /**
     * Upper offset limits, computed lazily as display size minus view size; zero or less means not
     * yet known.
     */
    private int maxOffsetX = 0;
    private int maxOffsetY = 0;
    private int offsetX = 0;
    private int offsetY = 0;

    /**
     * Raw coordinates of the previous touch event, for per-event drag deltas.
     */
    private float lastX = 0;
    private float lastY = 0;

    private FloatViewAdapter mAdapter;
    private final WindowManager.LayoutParams layoutParams;
    private WindowManager mWindowManager;
    private final DisplayMetrics displayMetrics;
    private final GestureListener gestureListener;
    private final GestureDetectorCompat gestureDetector;
    private final OverScroller scroller;
    private final FlingRunnable flingRunnable;

    public FloatingView(Context context) {
        super(context);
        layoutParams = new WindowManager.LayoutParams();
        displayMetrics = getContext().getResources().getDisplayMetrics();
        gestureListener = new GestureListener();
        gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);
        scroller = new OverScroller(getContext());
        flingRunnable = new FlingRunnable();

        // API 26 and later require TYPE_APPLICATION_OVERLAY for overlays; older releases use the
        // system alert type.
        if (Build.VERSION.SDK_INT >= 26) {

            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

        }
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.y = DpUtil.dp2px(100);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public <T> void setAdapter(FloatViewAdapter adapter, T t) {
        mAdapter = adapter;
        removeAllViews();
        // The returned View is discarded, so the adapter must add its content to the container
        // itself; onBindView gets this FloatingView.
        mAdapter.onCreateView(LayoutInflater.from(getContext()), this);
        mAdapter.onBindView(this, t);
    }

    public void addWindow(final WindowManager windowManager) {
        mWindowManager = windowManager;
        mWindowManager.addView(this, layoutParams);
        // These offsets reach layoutParams only on the next move(), so the window first shows at
        // the default 100 dp above the bottom.
        offsetX = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(120);
        offsetY = ScreenDimenUtil.getInstance().getScreenHeight() - DpUtil.dp2px(300);
    }

    public void remove() {
        if (isAttachedToWindow()) {
            if (mWindowManager != null) {
                mWindowManager.removeView(this);
            }
            // Cleared so later move() calls stop updating a window this view has left.
            mWindowManager = null;
            if (mAdapter != null) {
                mAdapter.onRemove();
            }
        }
    }

    private void move() {
        layoutParams.x = offsetX;
        layoutParams.y = offsetY;
        if (mWindowManager != null) {
            mWindowManager.updateViewLayout(this, layoutParams);
        }
    }

    /**
     * Adds a drag delta to the stored offsets and clamps to [0, max]. For example, offsetX 50 with
     * delta -80 gives max(-30, 0) = 0, and offsetX 900 with delta 50 and maxOffsetX 920 gives 920.
     */
    private void fixOffset(int offsetX, int offsetY) {
        offsetX = Math.max(this.offsetX + offsetX, minOffsetX);
        offsetY = Math.max(this.offsetY + offsetY, minOffsetY);
        maxOffsetX = maxOffsetX <= 0 ? displayMetrics.widthPixels - getWidth() : maxOffsetX;
        maxOffsetY = maxOffsetY <= 0 ? displayMetrics.heightPixels - getHeight() : maxOffsetY;
        this.offsetX = Math.min(offsetX, maxOffsetX);
        this.offsetY = Math.min(offsetY, maxOffsetY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first so taps and flings are recognized alongside the
        // manual drag.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they stay stable while the window moves
                // under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                // END|BOTTOM gravity: moving right or down shrinks the offset.
                fixOffset((int) (lastX - x), (int) (lastY - y));
                lastX = x;
                lastY = y;
                move();
                break;
            default:
                break;
        }
        return true;
    }


    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Clicks come only from here, since onTouchEvent never calls super.
            performClick();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Same lazy limits as fixOffset, so a fling before any drag still has bounds.
            maxOffsetX = maxOffsetX > 0 ? maxOffsetX : displayMetrics.widthPixels - getWidth();
            maxOffsetY = maxOffsetY > 0 ? maxOffsetY : displayMetrics.heightPixels - getHeight();
            scroller.fling(
                    offsetX, offsetY, (int) velocityX, (int) velocityY,
                    minOffsetX, maxOffsetX, minOffsetY, maxOffsetY
            );
            postOnAnimation(flingRunnable);
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

    class FlingRunnable implements Runnable {

        @Override
        public void run() {
            // Reposts itself each frame until computeScrollOffset reports the fling finished.
            if (scroller.computeScrollOffset()) {
                offsetX = scroller.getCurrX();
                offsetY = scroller.getCurrY();
                move();
                postOnAnimation(this);
            }
        }
    }

    public interface FloatViewAdapter {
        View onCreateView(LayoutInflater inflater, ViewGroup container);

        <T> void onBindView(View view, T t);

        void onRemove();

    }
}
