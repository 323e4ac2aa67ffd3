/*
 * Text view that paints a filled, anti-aliased red oval across its full bounds and then draws the
 * normal text over it. All three constructors share the same paint setup.
 */
package brameTra.fix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CircleTextView extends AppCompatTextView {
    private Paint circlePaint;

    public CircleTextView(Context context) {
        super(context);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        circlePaint = new Paint();
        circlePaint.setColor(Color.RED);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval spans the whole view, so a square view gives a circle and a 60x30 view gives a
        // flat ellipse. Drawing it before super.onDraw keeps the text on top.
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawOval(rectF, circlePaint);
        super.onDraw(canvas);
    }
}
