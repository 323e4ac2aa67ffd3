// Stand-in for AndroidPicker's DatimePicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, JitPack only, not served
// here): a dialog at the bottom of the screen showing its body view, the date-time wheel layout.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public class DatimePicker extends Dialog {
    protected final Activity activity;
    protected DatimeWheelLayout wheelLayout;

    public DatimePicker(Activity activity) {
        this(activity, 0);
    }

    public DatimePicker(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only the wheel layout; AndroidPicker's picker also adds a title bar with cancel
        // and confirm buttons.
        setContentView(createBodyView());
        getWindow().setGravity(Gravity.BOTTOM);
    }

    protected View createBodyView() {
        return wheelLayout = new DatimeWheelLayout(activity);
    }
}
