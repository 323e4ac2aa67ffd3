// A stand-in for RWidgetHelper's REditText (com.ruffian.library, not served): a plain EditText (no state-drawn background).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {
    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
