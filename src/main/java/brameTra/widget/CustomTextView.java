/*
 * TextView whose background is a rounded rectangle in a chosen colour, redrawn into a bitmap at
 * the measured size on every onDraw. setBackgroundColor is intercepted: it stores the colour and
 * lowers the corner radius from 18 to 10 pixels instead of setting a plain colour background.
 */
package brameTra.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    private int backgroundColor = Color.TRANSPARENT;
    private int cornerRadius = 18;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    private void drawRoundBackground(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // View.draw paints the background before onDraw, so this drawable appears on the next draw
        // pass.
        setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();

        drawRoundBackground(width, height);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        cornerRadius = 10;
        invalidate();
    }
}
