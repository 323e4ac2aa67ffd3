/*
 * Copies its horizontal scrolling one way, to the partner set by setScrollView; two views set as
 * each other's partners follow each other.
 */
package brameTra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that scrolls a partner view along with it (a table's title row and body).
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    private HorizontalScrollView partner;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(HorizontalScrollView partner) {
        this.partner = partner;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Skipping when the partner is already at l ends the echo: A scrolls to 120, B follows,
        // and B's callback finds A at 120 and stops. The partner's vertical offset is kept.
        if (partner != null && partner.getScrollX() != l) partner.scrollTo(l, partner.getScrollY());
    }
}
