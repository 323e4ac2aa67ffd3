/*
 * Two static, mutable fields shared by the whole process. An assignment is seen by every later
 * read, with no locking.
 */
package com.dorrora.common.widget.pickview.widget;

import android.graphics.drawable.Drawable;

/**
 * Marks the selected row of a wheel. So far only its app-wide look, set in CommonApp: the line
 * colour and an optional background drawable.
 */
public class DefaultCenterDecoration {
    public static int sDefaultLineColor = 0xFFE6F2FF;
    public static Drawable sDefaultDrawable;
}
