/*
 * Wraps performClick: when the listener intercepts, super.performClick is never reached, so
 * neither the toggle nor the view's own click listeners run. Without a listener the button behaves
 * normally.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button whose tap the screen may take over: when the listener's onInterceptClick answers
 * true, the button is not checked by the tap (the screen checks it later, e.g. after a confirm).
 */
public class MyRadioButton extends AppCompatRadioButton {
    private ActionListener mListener;

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnActionListener(ActionListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        if (mListener != null && mListener.onInterceptClick()) return true;
        return super.performClick();
    }

    public interface ActionListener {
        /**
         * True takes the tap away from the button; false lets it proceed.
         */
        boolean onInterceptClick();
    }
}
