/*
 * Overrides toggle() to flip the checked state both ways, where the platform radio button only
 * ever checks itself on a tap.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button that a second tap unchecks again.
 */
public class CancelRadioButton extends AppCompatRadioButton {
    public CancelRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
