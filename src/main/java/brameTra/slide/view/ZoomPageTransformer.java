package brameTra.slide.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The outgoing page slides normally; the incoming page fades in and grows from 75% to full size
 * while it stays in place.
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pagerWidth = view.getWidth();

        if (position < -1) {
            // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 0) {
            // [-1,0]
            // Use the default slide transition when moving to the left page
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) {

            view.setAlpha(1 - position);

            // Cancels the default slide so the incoming page stays put under the current one.
            view.setTranslationX(pagerWidth * -position);

            // Position 1 gives 0.75, position 0.5 gives 0.875, position 0 gives 1.
            float scaleFactor = (1 - Math.abs(position)) * 0.25f + 0.75f;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else {
            // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }

    }
}
