/*
 * Keeps finished strokes in an off-screen bitmap and the stroke in progress in a path; onDraw
 * paints the bitmap, then the path on top. Lifting the finger bakes the path into the bitmap.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signing board: the finger draws black strokes on a white bitmap (getCacheBitmap), clear()
 * wipes it.
 */
public class SignatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;

    public SignatureView(Context context) {
        super(context);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Six dp, so the line looks equally thick on every screen density.
        mPaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the old bitmap.
        if (w <= 0 || h <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(bitmap);
        mCacheCanvas.drawColor(Color.WHITE);
        // The old drawing is copied into the new white bitmap at the top left so strokes survive a
        // resize; a smaller view crops them.
        if (mCacheBitmap != null) mCacheCanvas.drawBitmap(mCacheBitmap, 0, 0, null);
        mCacheBitmap = bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(event.getX(), event.getY());
                // Before the view first has a size there is no bitmap, and the stroke is lost when
                // the path is reset.
                if (mCacheCanvas != null) mCacheCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                break;
            default:
                // Other actions are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCacheBitmap != null) canvas.drawBitmap(mCacheBitmap, 0, 0, null);
        canvas.drawPath(mPath, mPaint);
    }

    public Bitmap getCacheBitmap() {
        // Returns the bitmap the view keeps drawing into, not a copy; it is null until the view
        // has a size.
        return mCacheBitmap;
    }

    public void clear() {
        mPath.reset();
        // Paints the same bitmap white rather than making a new one.
        if (mCacheCanvas != null) mCacheCanvas.drawColor(Color.WHITE);
        invalidate();
    }
}
