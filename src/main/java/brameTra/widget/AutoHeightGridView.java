/*
 * GridView that, when its height is WRAP_CONTENT, measures against a huge AT_MOST limit, so every
 * row is laid out and the grid grows to its full content height.
 */
package brameTra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;

public class AutoHeightGridView extends GridView {

    public AutoHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        if (getLayoutParams().height == LinearLayout.LayoutParams.WRAP_CONTENT) {
            // Integer.MAX_VALUE >> 2 still fits in the 30-bit size field of a MeasureSpec.
            height = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, height);
    }
}
