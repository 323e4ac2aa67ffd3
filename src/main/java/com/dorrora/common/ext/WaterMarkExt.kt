/*
 * Draws a text watermark onto photos and supplies the image helpers it needs. handlerWaterRemark
 * first rescales the bitmap to a fixed 750-pixel width with imageScale and makes it mutable. It
 * then draws white text at one of eight positions picked by type, sizing text and margins from
 * display metrics via sp2px and dp2px. handleRotate separately reads a photo file's EXIF
 * orientation and returns a rotation Matrix for the caller to apply.
 */
package com.dorrora.common.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import androidx.exifinterface.media.ExifInterface
import com.dorrora.common.utils.LogUtil

/**
 * 图片加水印
 *
 * @param msg:主文字
 * @param bitmap
 * @param type 1:左上角；2：底部居中；3：右上角；4：底部居左；5：底部居右；6：居中；7：底部居左（宽3/4）；8：底部居左（宽3/4，位置更低）
 * @return 加了水印的图片
 */
fun handlerWaterRemark(context: Context, bitmap: Bitmap, msg: String, type: Int): Bitmap {
    //将Bitmap统一成750宽
    val unifyWidth = 750
    // Height keeps the aspect ratio through integer division, e.g. 3000×4000 becomes 750×1000.
    var resizeBitmap =
        imageScale(
            bitmap,
            unifyWidth,
            bitmap.height * unifyWidth / bitmap.width
        )
    // Canvas needs a mutable bitmap and createBitmap may return an immutable one; a null config
    // falls back to ARGB_8888.
    if (!resizeBitmap.isMutable) {
        resizeBitmap = resizeBitmap.copy(resizeBitmap.config ?: Bitmap.Config.ARGB_8888, true)
    }
    val w = resizeBitmap.width
    val h = resizeBitmap.height
    val canvas = Canvas(resizeBitmap)
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    //文字颜色和字体大小
    textPaint.color = Color.WHITE
    // Sets a 6sp text size and a 6dp margin (textWidth) in pixels; at density 3 both are 18px.
    val textSize = sp2px(context, 6).toFloat()
    textPaint.textSize = textSize
    val textWidth = dp2px(context, 6f).toFloat()
    // Estimates text width as textSize per character instead of measuring it, e.g. 10 characters
    // at 18px count as 180px; single-line positions use it to center or right-align.
    val textLength = textSize * msg.length
    // Types 1, 2, 3, 5 and 6 draw one unwrapped line whose y is the baseline, while 4, 7 and 8
    // wrap with StaticLayout. Any other type draws nothing and returns the scaled copy.
    when (type) {
        1 -> canvas.drawText(msg, textWidth, textWidth + textSize, textPaint)
        2 -> {
            canvas.drawText(msg, w / 2.0.toFloat() - textLength / 2, h - textWidth, textPaint)
        }
        3 -> canvas.drawText(msg, w - textLength - textWidth, textWidth + textSize, textPaint)
        4 -> {
            // Wraps at two thirds of the width with 10px extra line spacing; translate puts the
            // layout's top-left at x=13, 12 margins above the bottom.
            val layout = StaticLayout(
                msg, textPaint, canvas.width * 2 / 3,
                Layout.Alignment.ALIGN_NORMAL, 1f, 10f, false
            )
            canvas.translate(13f, h - textWidth * 12)
            layout.draw(canvas)
        }
        5 -> canvas.drawText(msg, w - textLength - textWidth, h - textWidth, textPaint)
        6 -> {
            canvas.drawText(
                msg, w / 2.toFloat() - textLength / 2,
                h / 2.toFloat() - textSize / 2, textPaint
            )
        }
        7 -> {
            // Works like type 4 but wraps at three quarters of the width and starts 13 margins
            // above the bottom; type 8 starts lower, 9 margins up.
            val layout = StaticLayout(
                msg, textPaint, canvas.width * 3 / 4,
                Layout.Alignment.ALIGN_NORMAL, 1f, 10f, false
            )
            canvas.translate(13f, h - textWidth * 13)
            layout.draw(canvas)
        }
        8 -> {
            val layout = StaticLayout(
                msg, textPaint, canvas.width * 3 / 4,
                Layout.Alignment.ALIGN_NORMAL, 1f, 10f, false
            )
            canvas.translate(13f, h - textWidth * 9)
            layout.draw(canvas)
        }
    }
    return resizeBitmap
}

/**
 * 相机原图旋转
 */
fun handleRotate( photoPath: String): Matrix {
    // The constructor reads the file, so an unreadable path throws IOException. Only 90, 180 and
    // 270 set a rotation; flips and undefined or missing tags return the identity matrix.
    val exifInterface = ExifInterface(photoPath)
    var orientation =
        exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
    val matrix = Matrix()
    LogUtil.e("orientation--->$orientation")
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            matrix.setRotate(90f)
            LogUtil.e("ORIENTATION_ROTATE_90")
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            matrix.setRotate(180f)
            LogUtil.e("ORIENTATION_ROTATE_180")
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
            LogUtil.e("ORIENTATION_ROTATE_270")
            matrix.setRotate(270f)
        }
    }
    return matrix
}

/**
 * 按比例缩放图片
 *
 * @param bitmap 原图
 * @param dst_w  缩放后的宽度
 * @param dst_h  缩放后的高度
 * @return 新的bitmap
 */
fun  imageScale( bitmap: Bitmap, dst_w: Int, dst_h: Int): Bitmap {
    // Scales width and height independently, so the aspect ratio is kept only if the caller passes
    // proportional sizes; filtering is on for smoother output.
    val src_h = bitmap.height
    val src_w = bitmap.width
    val matrix = Matrix()
    matrix.postScale(dst_w.toFloat() / src_w, dst_h.toFloat() / src_h)
    return Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true)
}

/**
 * Both converters truncate with toInt, so fractional pixels are dropped.
 */
private fun dp2px(context: Context, dpValue: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics).toInt()
}

private fun sp2px(context: Context, spValue: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue.toFloat(), context.resources.displayMetrics).toInt()
}
