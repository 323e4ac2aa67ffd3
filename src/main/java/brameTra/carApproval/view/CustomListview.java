/*
 * ListView whose height grows to fit all of its rows rather than the height its parent offers.
 */
package brameTra.carApproval.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CustomListview extends ListView {
    public CustomListview(Context context) {
        super(context);
    }

    public CustomListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomListview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is a size small enough to fit the 30 bits a MeasureSpec keeps for
        // size, since the top two bits hold the mode; with AT_MOST, ListView measures every row
        // and takes their total height, ignoring the parent's height spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
