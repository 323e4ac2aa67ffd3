/*
 * Only passes both constructors through to MyFlowLayout, so it can be created from code or from
 * XML with the same wrapping behaviour.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wrapping row layout whose children the screen adds itself (see MyFlowLayout).
 */
public class FlowLayout extends MyFlowLayout {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
