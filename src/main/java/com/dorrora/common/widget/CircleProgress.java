/*
 * Draws a ring whose filled share follows the progress the caller sets. Every setter except
 * setStatus triggers a redraw; the status is only stored for callers to read back.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a percentage: a grey track and, from the top clockwise, an arc of the ring colour.
 */
public class CircleProgress extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mProgress;
    private int mRingProgressColor = Color.parseColor("#3794FF");
    private int mStatus;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /** 0 to 100. */
    public void setProgress(float progress) {
        // Out-of-range input is clamped, so 150 draws a full ring and -5 an empty one.
        mProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    /** The state of what the ring shows (the callers set its progress and colour from it). */
    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setRingProgressColor(int color) {
        mRingProgressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the oval is inset by half of it so the
        // ring stays inside the view: a 200 by 200 view gets a 20-pixel ring.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mPaint.setStrokeWidth(stroke);
        mOval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        mPaint.setColor(Color.parseColor("#E6E9ED"));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(mRingProgressColor);
        // Starts at -90 degrees, the top; progress 25 sweeps 90 degrees round to the right-hand
        // side.
        canvas.drawArc(mOval, -90, 360 * mProgress / 100f, false, mPaint);
    }
}
