/*
 * Behaves as a plain AppCompatSeekBar; it declares only the constructor used by XML inflation.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The seek bar of the photo screens.
 */
public class TextThumb2SeekBar extends androidx.appcompat.widget.AppCompatSeekBar {
    public TextThumb2SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
