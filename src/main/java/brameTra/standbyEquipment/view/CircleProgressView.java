/*
 * Draws a ring in three passes with one shared Paint: the full circle stroke, a clockwise arc for
 * the percentage, then the centred label. Every setter stores its value and calls invalidate, so
 * onDraw always works from the latest fields.
 */
package brameTra.standbyEquipment.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The battery ring of a standby equipment row: a full ring in the round colour, the battery share
 * of it drawn over in the progress colour, and the percentage in the middle.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundColor, roundProgressColor;
    private int progress;
    private float ringWidth;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring is 4 dp wide: 8 px at density 2.
        ringWidth = 4 * context.getResources().getDisplayMetrics().density;
    }

    /** progress in percent (0 to 100); values outside are held to the ends. */
    public void setProgress(int progress, Context context) {
        this.progress = Math.max(0, Math.min(100, progress));
        ringWidth = 4 * context.getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setRoundColor(int color) {
        roundColor = color;
        invalidate();
    }

    public void setRoundProgressColor(int color) {
        roundProgressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius leaves room for the stroke: a 100×80 view at density 2 gives 40 − 8 = 32, and
        // the 8 px stroke centred on it reaches 36, inside the view.
        float r = Math.min(getWidth(), getHeight()) / 2f - ringWidth;
        if (r <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        // Both colours start at 0, which is fully transparent, until the setters run.
        paint.setColor(roundColor);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(roundProgressColor);
        // The arc starts at −90°, the top of the ring; progress 25 sweeps 90°.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // The label grows with the ring: r = 32 gives 16 px text, and the baseline below is
        // shifted so the text sits centred on cy.
        paint.setTextSize(r / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(progress + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
