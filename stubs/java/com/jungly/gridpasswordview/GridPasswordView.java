// A stand-in for GridPasswordView (com.jungly.gridpasswordview, not served): a plain text field, so layouts that name it inflate.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class GridPasswordView extends EditText {
    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPassWord() {
        return getText().toString();
    }
}
