/*
 * Customises MPAndroidChart's Y-axis renderer for horizontal bar charts. Grid lines, which run
 * vertically here, alternate between full height and a shorter form inset at both ends by 10% of
 * the content height. Each enabled limit line is drawn inside a clip widened by its line width. A
 * BitmapLimitLine is drawn as an image stretched over the content height instead of a stroked
 * path. Any label goes at one of four corners beside the line.
 */
package com.dorrora.common.widget.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRendererHorizontalBarChart
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class MyYAxisRendererHorizontalBarChart(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer
) : YAxisRendererHorizontalBarChart(viewPortHandler, yAxis, trans) {
    override fun linePath(p: Path?, i: Int, positions: FloatArray?): Path {
        val x: Float = positions!![i]
        if ((i / 2) % 3 == 0) {
            p!!.moveTo(x, mViewPortHandler.contentTop())
            p.lineTo(x, mViewPortHandler.contentBottom())
        } else {
            var percent =
                (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()) * 0.1f
            p!!.moveTo(x, mViewPortHandler.contentTop() + percent)
            p.lineTo(x, mViewPortHandler.contentBottom() - percent)
        }
        return p
    }

    /**
     * A limit line that carries an image, which renderLimitLines draws in place of the stroke.
     */
    class BitmapLimitLine(limit: Float, val bitmap: Bitmap) : LimitLine(limit)

    override fun renderLimitLines(c: Canvas) {
        val limitLines = mYAxis.limitLines ?: return
        if (limitLines.size <= 0){
            return
        }

        /**
         * These are shared buffers. Only the x values at indices 0 and 2 matter to the transform,
         * because the y values are then overwritten with the content bounds.
         */
        val pts = mRenderLimitLinesBuffer
        pts[0] = 0f
        pts[1] = 0f
        pts[2] = 0f
        pts[3] = 0f

        val limitLinePath = mRenderLimitLinesPathBuffer
        limitLinePath.reset()
        for (i in limitLines.indices) {
            val l = limitLines[i]
            if (!l.isEnabled) {
                continue
            }
            // The clip is saved here and restored at the end of each iteration, so one line's
            // widened clip does not affect later drawing.
            val clipRestoreCount = c.save()
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect())
            // A negative inset widens the rect by lineWidth on each side, so a line at the very
            // edge is not cut in half.
            mLimitLineClippingRect.inset(-l.lineWidth, 0f)
            c.clipRect(mLimitLineClippingRect)
            pts[0] = l.limit
            pts[2] = l.limit
            mTrans.pointValuesToPixel(pts)
            pts[1] = mViewPortHandler.contentTop()
            pts[3] = mViewPortHandler.contentBottom()
            if (l is BitmapLimitLine) {
                // The image is 6 lineWidths wide and centred on the limit's x; e.g. a lineWidth of
                // 2 gives a 12-pixel-wide rect.
                val px = 3 * l.lineWidth
                c.drawBitmap(l.bitmap, null, RectF(pts[0] - px, pts[1], pts[2] + px, pts[3]), null)
            } else {
                limitLinePath.moveTo(pts[0], pts[1])
                limitLinePath.lineTo(pts[2], pts[3])
                mLimitLinePaint.style = Paint.Style.STROKE
                mLimitLinePaint.color = l.lineColor
                mLimitLinePaint.pathEffect = l.dashPathEffect
                mLimitLinePaint.strokeWidth = l.lineWidth
                c.drawPath(limitLinePath, mLimitLinePaint)
                // The path is reset so the next limit line does not redraw this one.
                limitLinePath.reset()
            }
            val label = l.label

            // if drawing the limit-value label is enabled
            if (label != null && label != "") {
                // The same paint is reused for the label, so line settings such as the dash effect
                // are replaced first.
                mLimitLinePaint.style = l.textStyle
                mLimitLinePaint.pathEffect = null
                mLimitLinePaint.color = l.textColor
                mLimitLinePaint.typeface = l.typeface
                mLimitLinePaint.strokeWidth = 0.5f
                mLimitLinePaint.textSize = l.textSize

                val xOffset = l.lineWidth + l.xOffset
                val yOffset = l.yOffset + Utils.convertDpToPixel(2f)
                when (l.labelPosition) {
                    LimitLine.LimitLabelPosition.RIGHT_TOP -> {
                        // Top labels are moved down by their text height because drawText places
                        // the baseline, not the top edge.
                        val labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label)
                        mLimitLinePaint.textAlign = Paint.Align.LEFT
                        c.drawText(
                            label,
                            pts[0] + xOffset,
                            mViewPortHandler.contentTop() + yOffset + labelLineHeight,
                            mLimitLinePaint
                        )
                    }
                    LimitLine.LimitLabelPosition.RIGHT_BOTTOM -> {
                        mLimitLinePaint.textAlign = Paint.Align.LEFT
                        c.drawText(
                            label,
                            pts[0] + xOffset,
                            mViewPortHandler.contentBottom() - yOffset,
                            mLimitLinePaint
                        )
                    }
                    LimitLine.LimitLabelPosition.LEFT_TOP -> {
                        mLimitLinePaint.textAlign = Paint.Align.RIGHT
                        val labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label)
                        c.drawText(
                            label,
                            pts[0] - xOffset,
                            mViewPortHandler.contentTop() + yOffset + labelLineHeight,
                            mLimitLinePaint
                        )
                    }
                    else -> {
                        // Any other position, such as LEFT_BOTTOM, draws right-aligned to the left
                        // of the line near the bottom.
                        mLimitLinePaint.textAlign = Paint.Align.RIGHT
                        c.drawText(
                            label,
                            pts[0] - xOffset,
                            mViewPortHandler.contentBottom() - yOffset,
                            mLimitLinePaint
                        )
                    }
                }
            }
            c.restoreToCount(clipRestoreCount)
        }
    }
}
