// Stand-in for AndroidPicker's DatimeWheelLayout (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, JitPack only, not
// served here): the date-time wheel of the car turn time dialog. Only the view type is used; it shows no wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DatimeWheelLayout extends LinearLayout {
    public DatimeWheelLayout(Context context) {
        super(context);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
