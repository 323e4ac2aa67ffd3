/*
 * Keeps the platform RadioGroup's behaviour unchanged and declares only the constructor used when
 * inflating from XML.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The radio group of the forms' choice rows.
 */
public class GridRadioGroup extends android.widget.RadioGroup {
    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
