// Stand-in for AndroidPicker's DatimeWheelLayout (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, JitPack only, not
// served here): the date-time wheel of the car turn time dialog. It keeps its labels and text styles; it shows no wheels.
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

    private String[] dateLabels, timeLabels;
    private float textSize, selectedTextSize;
    private int textColor, selectedTextColor, indicatorColor;

    public void setDateLabel(String year, String month, String day) {
        dateLabels = new String[]{year, month, day};
    }

    public void setTimeLabel(String hour, String minute, String second) {
        timeLabels = new String[]{hour, minute, second};
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }
}
