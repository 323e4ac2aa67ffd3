/*
 * Replaces a text range with its text drawn on a rounded rectangle in fixed colors. Unlike the
 * padded variant, the reserved width, the box and the text all use exactly the measured width of
 * the text, with no inset. The paint's original color is restored after drawing.
 */
package brameTra.fix.widget.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class RoundedRightBackgroundSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;

    public RoundedRightBackgroundSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The reserved width is the measured text width truncated to an int, so 100.7 px reserves
        // 100 px.
        return (int) (paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {

        final int paintColor = paint.getColor();

        // 绘制圆角背景矩形
        paint.setColor(bgColor);

        // The box covers exactly the reserved width, so text next to the span touches its edges.
        RectF rect = new RectF(x, top+1, x + (int) (paint.measureText(text, start, end)), bottom-1);
        canvas.drawRoundRect(rect, 15, 15, paint);

        // 绘制文字
        paint.setColor(textColor);
        // The text starts at the box's left edge, 5 px above the baseline.
        canvas.drawText(text, start, end, x, y-5, paint);

        // 恢复原画笔颜色
        paint.setColor(paintColor);
    }
}
