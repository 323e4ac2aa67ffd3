/*
 * View that draws a white, anti-aliased filled circle of radius 10 px centred at (15, 15); it
 * spans 5 to 25 px on both axes, so it needs at least 25 px to show whole.
 */
package brameTra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CustomViews extends View {

    private Paint paint = new Paint();

    public CustomViews(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(15, 15, 10, paint);

    }
}
