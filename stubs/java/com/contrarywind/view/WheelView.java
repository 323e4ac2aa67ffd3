// A stand-in for Android-PickerView's WheelView (com.contrarywind.view, not served): a plain view, so layouts that name it inflate.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
