/*
 * Builds new bitmaps from existing ones: image watermarks or text stamped at a corner or the
 * center, resizing, and rendering a View into a bitmap. Each corner or center method converts its
 * dp margins to pixels with dp2px and computes a position. For images that position is the
 * top-left pixel, and for text it is the baseline. It then hands off to one private routine. Image
 * placement goes through createWaterMaskBitmap, which paints onto a fresh ARGB_8888 bitmap. Text
 * placement goes through drawTextToBitmap, which paints onto a mutable copy and leaves line
 * splitting to drawMultiLineText. The watermark and text methods read their input bitmaps without
 * drawing on them.
 */
package com.dorrora.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Description:
 * 图片处理类
 */

public class WaterMaskUtil {

    /**
     * 左上角加图片
     *
     * @param context
     * @param src
     * @param watermark
     * @param dpLeft
     * @param dpTop
     * @return
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src,
                                                Bitmap watermark, int dpLeft, int dpTop) {
        // Margins are measured from the top-left corner, so they become the watermark's top-left
        // pixel directly; e.g. dpLeft 10 at density 2 places it at x = 20.
        return createWaterMaskBitmap(src, watermark, dp2px(context, dpLeft), dp2px(context, dpTop));
    }

    /**
     * 右下角加图片
     *
     * @param context
     * @param src
     * @param watermark
     * @param dpRight
     * @param dpBottom
     * @return
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src,
                                                    Bitmap watermark, int dpRight, int dpBottom) {
        // Subtracting the watermark size lines up its right and bottom edges with the margins: a
        // 1000 px wide source, a 200 px watermark and dpRight 10 at density 2 give x = 1000 - 200
        // - 20 = 780. A watermark larger than the source yields a negative offset, which draws it
        // partly off the canvas.
        return createWaterMaskBitmap(src, watermark,
                src.getWidth() - watermark.getWidth() - dp2px(context, dpRight),
                src.getHeight() - watermark.getHeight() - dp2px(context, dpBottom));
    }


    /**
     * 右上角加水印
     *
     * @param context
     * @param src
     * @param watermark
     * @param dpRight
     * @param dpTop
     * @return
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src,
                                                 Bitmap watermark, int dpRight, int dpTop) {


        // Mixes the two rules: x right-aligns the watermark as in createWaterMaskRightBottom,
        // while y is just the top margin in pixels.
        return createWaterMaskBitmap(src, watermark, src.getWidth() - watermark.getWidth() - dp2px(context, dpRight), dp2px(context, dpTop)
        );
    }

    /**
     * 左下角加水印
     *
     * @param context
     * @param src
     * @param watermark
     * @param dpLeft
     * @param dpBottom
     * @return
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src,
                                                   Bitmap watermark, int dpLeft, int dpBottom) {

        // x is the left margin in pixels; y puts the watermark's lower edge dpBottom above the
        // source's bottom edge.
        return createWaterMaskBitmap(src, watermark, dp2px(context, dpLeft),
                src.getHeight() - watermark.getHeight() - dp2px(context, dpBottom)
        );
    }

    /**
     * 中间加水印
     *
     * @param src
     * @param watermark
     * @return
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {
        // Integer division centers the watermark, rounding toward zero: a 1001 px source and a 200
        // px watermark give x = (1001 - 200) / 2 = 400.
        return createWaterMaskBitmap(src, watermark,
                (src.getWidth() - watermark.getWidth()) / 2, (src.getHeight() - watermark.getHeight()) / 2
        );
    }

    /**
     * 加图片水印
     *
     * @param src       背景resource
     * @param watermark 水印的resource
     * @param paddingLeft 水印的起始位置
     * @param paddingTop 水印的起始位置
     * @return bitmap
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark, int paddingLeft, int paddingTop) {
        // Only src is checked here; a null source returns null instead of a bitmap.
        if (src == null) {
            return null;
        }
        // The output takes the source's size, so any part of the watermark past its edges is
        // clipped. The source is drawn first at 0,0 and the watermark over it, so the watermark's
        // pixels win where they overlap.
        int width = src.getWidth();
        int height = src.getHeight();
        //创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        //将该图片作为画布
        Canvas canvas = new Canvas(newb);
        //在画布 0，0坐标上开始绘制原始图片
        canvas.drawBitmap(src, 0, 0, null);
        //在画布上绘制水印图片
        canvas.drawBitmap(watermark, paddingLeft, paddingTop, null);
        // 保存
        canvas.save();
        // 恢复
        canvas.restore();
        return newb;
    }

    /**
     * 图片左上角绘制文字
     *
     * @param context
     * @param bitmap
     * @param text
     * @param paddingLeft
     * @param paddingTop
     * @return
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int textsize, int textColor, int paddingLeft,
                                           int paddingTop) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dp2px(context, textsize));
        // These are the tight bounds of the whole string, including any newlines. Positioning uses
        // this one box even when drawMultiLineText later splits the text into several lines.
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // drawText places text by its baseline, so adding the text height to the top margin makes
        // the glyphs hang below paddingTop instead of rising above it.
        bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                dp2px(context, paddingLeft), dp2px(context, paddingTop) + bounds.height()
        );
        return bitmap;
    }

    /**
     * 图片右下角的文字
     *
     * @param context
     * @param bitmap
     * @param text
     * @param paddingRight
     * @param paddingBottom
     * @return
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text,int textsize, int textColor, int paddingRight,
                                               int paddingBottom) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dp2px(context, textsize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // x right-aligns the measured text box; y puts the baseline on the bottom margin, so
        // descending letters can reach slightly below it.
        bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                bitmap.getWidth() - bounds.width() - dp2px(context, paddingRight),
                bitmap.getHeight() - dp2px(context, paddingBottom)
        );
        return bitmap;
    }

    /**
     * 图片右上角绘制文字
     *
     * @param context
     * @param bitmap
     * @param text
     * @param paddingRight
     * @param paddingTop
     * @return
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text, int textsize, int textColor, int paddingRight, int paddingTop) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dp2px(context, textsize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Right-aligned as in drawTextToRightBottom, with the baseline pushed down by the text
        // height as in drawTextToLeftTop.
        bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                bitmap.getWidth() - bounds.width() - dp2px(context, paddingRight), dp2px(context, paddingTop) + bounds.height()
        );
        return bitmap;
    }

    /**
     * 图片左下角绘制文字
     *
     * @param context
     * @param bitmap
     * @param text
     * @param paddingLeft
     * @param paddingBottom
     * @return
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text,
                                              int textsize, int textColor, int paddingLeft, int paddingBottom) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dp2px(context, textsize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Two dp are added to the bottom margin before conversion. For example, paddingBottom 8 at
        // density 3 becomes 10 dp, which is 30 px above the bottom edge for the baseline.
        bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                dp2px(context, paddingLeft), bitmap.getHeight() - dp2px(context, paddingBottom + 2)
        );
        return bitmap;
    }

    /**
     * 图片中间绘制文字
     *
     * @param context
     * @param bitmap
     * @param text
     * @return
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text, int textsize, int textColor) {


        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(dp2px(context, textsize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Halving (height + text height) puts the baseline half the text height below the middle,
        // which centers the text box vertically. With several lines only the first is placed this
        // way, and later lines run further down.
        bitmap = drawTextToBitmap(context, bitmap, text, paint, bounds,
                (bitmap.getWidth() - bounds.width()) / 2, (bitmap.getHeight() + bounds.height()) / 2
        );
        return bitmap;
    }

    /**
     * 绘制文字，支持换行
     * @param context
     * @param gBitmap
     * @param gText
     * @param paint
     * @param bounds
     * @param paddingLeft
     * @param paddingTop
     * @return
     */
    private static Bitmap drawTextToBitmap(Context context, Bitmap gBitmap, String gText, Paint paint,
                                           Rect bounds, int paddingLeft, int paddingTop) {

        // getConfig can return null for some bitmaps, and ARGB_8888 is used then. The copy is made
        // mutable because a Canvas draws only into a mutable bitmap, and the caller's bitmap keeps
        // its pixels.
        Bitmap.Config bitmapConfig = gBitmap.getConfig();
        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        gBitmap = gBitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(gBitmap);
        drawMultiLineText(gText, paddingLeft, paddingTop, paint, canvas);

        return gBitmap;

    }

    private static void drawMultiLineText(String str, float x, float y, Paint paint, Canvas canvas) {
        // split drops trailing empty strings, so a final newline adds no line, while an empty
        // input still yields one empty line.
        String[] stringArray = str.split("\n");
        // ascent is negative, so this adds the space above and below the baseline. For example,
        // ascent -30 and descent 8 give 38, and stroked styles add the stroke width. The extra 10%
        // margin then sets consecutive baselines 41.8 apart.
        float lineHeight = -paint.ascent() + paint.descent();
        if (paint.getStyle() == Paint.Style.FILL_AND_STROKE
                || paint.getStyle() == Paint.Style.STROKE) {
            lineHeight += paint.getStrokeWidth();
        }
        float lineMargin = lineHeight * 0.1f;
        for (int index = 0; index < stringArray.length; index++) {
            canvas.drawText(stringArray[index], x, y + (lineHeight + lineMargin) * index, paint);
        }
    }

    /**
     * 图片按比例大小
     *
     * @param bitmap
     * @param dst_w
     * @param dst_h
     * @return
     */
    public static Bitmap scaleWithWH(Bitmap bitmap, double dst_w, double dst_h) {
        // A zero target on either axis, or a null bitmap, returns the input itself rather than a
        // scaled copy.
        if (dst_w == 0 || dst_h == 0 || bitmap == null) {
            return bitmap;
        } else {
            int width = bitmap.getWidth();// 源图宽度
            int height = bitmap.getHeight();// 源图高度
            Matrix matrix = new Matrix();
            // Each axis scales by target over source on its own, so the aspect ratio is not kept:
            // 200x100 to 100x100 uses 0.5 and 1.0. The true flag makes createBitmap filter while
            // scaling.
            matrix.postScale((float) (dst_w / width), (float) (dst_h / height));
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            return bitmap;
        }
    }

    /**
     * dp 转换为 px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dp2px(Context context, float dpValue) {
        // Multiplies by display density and adds 0.5 before truncating, which rounds non-negative
        // results to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * View转换Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the view choose its own size. It is then laid out at the origin
        // with that size so the drawing cache has something to render. The result is the view's
        // drawing cache itself.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();

    }

    /**
     * 图片 任意大小
     *
     * @param bitmap
     * @param w
     * @param h
     * @return
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Casting w to float first avoids integer division: w = 50 and width = 200 give 0.25
        // rather than 0. As in scaleWithWH, each axis scales independently.
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);// 利用矩阵进行缩放
        Bitmap newBitMap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBitMap;
    }

}
