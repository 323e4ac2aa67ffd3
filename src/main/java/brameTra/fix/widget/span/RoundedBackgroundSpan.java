/*
 * Replaces a text range with its own text drawn on a rounded rectangle in a fixed background color
 * and a fixed text color. getSize reserves room for the text plus padding, draw paints the box and
 * text inside that room, and the paint's color is put back afterwards so later text keeps its
 * color.
 */
package brameTra.fix.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;

    public RoundedBackgroundSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For text measuring 100 px this reserves 160 px: a 20 px inset before the text, 20 px
        // after it inside the box, and a 20 px gap after the box.
        return (int) paint.measureText(text, start, end) + 60;
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        final int paintColor = paint.getColor();

        // 绘制圆角背景矩形
        paint.setColor(bgColor);

        // The box is 40 px wider than the text, leaves one pixel free at the top and bottom of the
        // line, and has 15 px rounded corners.
        RectF rect = new RectF(x, top+1, (int) paint.measureText(text, start, end) + 40 + x, bottom-1);
        canvas.drawRoundRect(rect, 15, 15, paint);

        // 绘制文字
        paint.setColor(textColor);
        // The text is inset 20 px and drawn 5 px above the line's baseline.
        canvas.drawText(text, start, end, x + 20f, y-5, paint);

        // 恢复原画笔颜色
        paint.setColor(paintColor);
    }
}
