// Stand-in for the decompiled name androidx.customview.widget.c (no artifact has it): hands on to the served ViewDragHelper.
package androidx.customview.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Decompiled name of ViewDragHelper: p = create, G = processTouchEvent, Q = shouldInterceptTouchEvent,
 * R = smoothSlideViewTo, n = continueSettling; c_2 is its Callback.
 */
public final class c {
    private final ViewDragHelper helper;

    private c(ViewDragHelper helper) {
        this.helper = helper;
    }

    public static c p(ViewGroup parent, final c_2 cb) {
        return new c(ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return cb.m(child, pointerId);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                cb.k(changedView, left, top, dx, dy);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                cb.l(releasedChild, xvel, yvel);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return cb.a(child, left, dx);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return cb.d(child);
            }
        }));
    }

    public void G(MotionEvent event) {
        helper.processTouchEvent(event);
    }

    public boolean Q(MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    public boolean R(View child, int finalLeft, int finalTop) {
        return helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public boolean n(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    /**
     * Decompiled name of ViewDragHelper.Callback: m = tryCaptureView, k = onViewPositionChanged,
     * l = onViewReleased, a = clampViewPositionHorizontal, d = getViewHorizontalDragRange.
     */
    public abstract static class c_2 {
        public abstract boolean m(View child, int pointerId);

        public void k(View changedView, int left, int top, int dx, int dy) {
        }

        public void l(View releasedChild, float xvel, float yvel) {
        }

        public int a(View child, int left, int dx) {
            return 0;
        }

        public int d(View child) {
            return 0;
        }
    }
}
