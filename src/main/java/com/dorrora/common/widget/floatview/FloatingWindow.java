/*
 * Keeps the WindowManager from the context given to the first getInstance call and attaches or
 * detaches one FloatingView through it. bindView swaps in the tracked view and adds it to the
 * window, and removeView takes it out and forgets it.
 */
package com.dorrora.common.widget.floatview;

import android.content.Context;
import android.view.WindowManager;

public class FloatingWindow {

    private static FloatingWindow instance;

    private final WindowManager mWindowManager;

    private FloatingView mFloatView;

    public FloatingWindow(Context context) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized FloatingWindow getInstance(Context context) {
        if (instance == null) {
            instance = new FloatingWindow(context);
        }
        return instance;
    }

    public void bindView(FloatingView mFloatView) {
        this.mFloatView = mFloatView;
        if (this.mFloatView != null) {
            this.mFloatView.addWindow(mWindowManager);
        }
    }


    public void removeView() {
        if (mFloatView != null) {
            mFloatView.remove();
        }
        mFloatView = null;
    }


}
