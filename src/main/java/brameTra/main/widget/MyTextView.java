/*
 * A TextView that always reports itself focused, so TextView behavior that depends on focus, such
 * as marquee scrolling, runs without the view actually holding focus.
 */
package brameTra.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {


    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        // Constant true, regardless of the real focus state.
        return true;
    }
}
