/*
 * Behaves as a plain ViewPager; it declares only the constructor taking attributes, the one XML
 * inflation uses.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the fence monitoring screen, below its map.
 */
public class MapViewPager extends androidx.viewpager.widget.ViewPager {
    public MapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
