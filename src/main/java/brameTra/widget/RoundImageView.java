/*
 * Draws the ImageView into an offscreen bitmap, erases four corner regions with a DST_OUT paint,
 * and copies the result onto the real canvas. Every corner path spans the whole view size, so
 * together they remove everything outside the ellipse inscribed in the view: a 100 by 100 view
 * becomes a circle of radius 50. A new bitmap is allocated on each draw and recycled at the end.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 镂空 圆角-- 这些都是基于 imageView 加上 圆角形状封闭
 */
@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    /**
     * Each corner method sets these to the full view width and height before building its path,
     * making every corner radius half the view size.
     */
    private int viewWidth = 5;
    private int viewHeight = 5;

    private Paint paint; // 画圆角的画笔
    private Paint clearPaint; // 绘制位图的画笔

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    private void initPaints(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        // DST_OUT removes destination pixels wherever the path is filled, using only the paint's
        // alpha, so the white color never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        clearPaint = new Paint();
        // No transfer mode, so the finished bitmap is drawn over the real canvas in the normal
        // way.
        clearPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                    Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
        }
        try {
            Canvas canvas2 = new Canvas(bitmap);
            // Drawing the view into its own bitmap first means the erasing affects only this
            // view's pixels, not whatever lies beneath it on screen.
            super.draw(canvas2);
            // 画四个角
            drawTopLeft(canvas2);
            drawTopRight(canvas2);
            drawBottomLeft(canvas2);
            drawBottomRight(canvas2);
            canvas.drawBitmap(bitmap, 0, 0, clearPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                // The bitmap is only needed for this frame and is freed right after it is drawn.
                bitmap.recycle(); // 释放，回收资源
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** 画左上角 */
    private void drawTopLeft(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        Path path = new Path();
        path.moveTo(0, viewHeight);
        path.lineTo(0, 0);
        path.lineTo(viewWidth, 0);
        //   弧线
        RectF rect = new RectF(0, 0, viewWidth, viewHeight);
        // The arc runs from the top middle at -90 degrees counterclockwise to the left middle;
        // with the lines through the top-left corner the closed shape is the corner area outside
        // the ellipse. For a 100 by 100 view it starts at (50, 0) and ends at (0, 50).
        path.arcTo(rect, -90, -90);
        path.close();
        canvas.drawPath(path, paint);
    }

    /** 画右上角 */
    private void drawTopRight(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        Path path = new Path();
        path.moveTo(getWidth(), viewHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - viewWidth, 0);
        RectF rect = new RectF(getWidth() - viewWidth, 0, getWidth(),
                viewHeight);
        path.arcTo(rect, -90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    /** 画左下角 */
    private void drawBottomLeft(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        Path path = new Path();
        path.moveTo(0, getHeight() - viewHeight);
        path.lineTo(0, getHeight());
        path.lineTo(viewWidth, getHeight());
        RectF rect = new RectF(0, getHeight() - viewHeight, viewWidth,
                getHeight());
        path.arcTo(rect, 90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }   /** 画右下角 */
    private void drawBottomRight(Canvas canvas) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        Path path = new Path();
        path.moveTo(getWidth() - viewWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - viewHeight);
        RectF rect = new RectF(getWidth() - viewWidth, getHeight()
                - viewHeight, getWidth(), getHeight());
        path.arcTo(rect, 0, 90);
        path.close();
        canvas.drawPath(path, paint);
    }


}
