/*
 * ViewPager page transformer that shrinks a page's height as it moves away from the center slot.
 * The height never goes below 90 percent.
 */
package com.zhouwei.mzbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;
    @Override
    public void transformPage(View page, float position) {

        if (position < -1) {
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            // At position 0.05 the scale is max(0.9, 0.95) = 0.95; from 0.1 outward the floor of
            // 0.9 applies.
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleY(scale);
        } else {
            page.setScaleY(MIN_SCALE);
        }

    }
}
