/*
 * A subclass that adds only the two-argument constructor, so layouts can name this class while all
 * behaviour comes from the app's wheel.
 */
package com.baidu.trackutils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The year/month/day wheel of the date_select_wheel layout: the app's text wheel.
 */
public class WheelView extends brameTra.widget.wheel.WheelView {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
