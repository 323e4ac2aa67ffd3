/*
 * Two ways to snapshot a View. getViewBitmap sizes a detached view itself and hands the drawing to
 * BitmapUtils, while viewToBitmap uses the size the view already has and can scale it.
 */
package brameTra.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Views drawn into bitmaps: map markers inflated off-screen and ticket layouts shown on screen.
 */
public class BitmapUtil {

    /** An inflated view that was never attached is measured and laid out at its own size first. */
    public static Bitmap getViewBitmap(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // Without this layout step the view's width and height stay 0, and createBitmapFromView
        // would give a 1×1 bitmap.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return BitmapUtils.createBitmapFromView(view);
    }

    public static Bitmap viewToBitmap(View view) {
        return viewToBitmap(view, 1f);
    }

    /** A laid-out view drawn at the given scale, or null while it has no size yet. */
    public static Bitmap viewToBitmap(View view, float scale) {
        int w = Math.round(view.getWidth() * scale), h = Math.round(view.getHeight() * scale);
        if (w <= 0 || h <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is scaled, not the view: a 200×100 view at scale 1.5 fills a 300×150 bitmap.
        canvas.scale(scale, scale);
        view.draw(canvas);
        return bitmap;
    }
}
