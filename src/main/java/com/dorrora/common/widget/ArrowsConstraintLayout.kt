/*
 * Lays out children like a ConstraintLayout and records an arrow for each child that opts in
 * through its layout parameters. When such a child is added, an ArrowData entry keyed by the
 * child's id is stored with its color. Each onLayout rebuilds the ordered drawArrowData list and
 * places each arrow's start on the chosen edge of its child. dispatchDraw passes that list to
 * drawArrow after the children are drawn. Instance state keeps each arrow's color and end point by
 * id, so a restored arrow keeps its end instead of taking the default length again.
 */
package com.dorrora.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.dorrora.common.R

import java.util.ArrayList

import kotlin.math.sin

/**
 * Each child's LayoutParams are forced to this class's nested LayoutParams, so the casts in
 * onViewAdded and onLayout depend on checkLayoutParams and the generateLayoutParams overrides
 * below.
 */
class ArrowsConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        androidx.constraintlayout.widget.ConstraintLayout(context, attrs) {

    /**
     * Its stroke width is the only setting made here, from arrowLineWidth in init, with a default
     * of 3dp.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 三角形的边长
     */
    private val arrowTriangleSide: Float

    private val path = Path()

    /**
     * 箭头获取默认所在边尺寸的长度
     */
    private val arrowInitSize: Float

    /**
     * 三角形的顶点角度 计算时候使用弧度
     */
    private val arrowApexAngleRadians: Double

    /**
     * Feeds onTouchEvent; its onDown returns false at once while no arrow is listed for drawing.
     */
    private val gestureDetector: GestureDetector

    /**
     * 绘制箭头
     * 布局完成后 解析绘制箭头信息并记录
     */
    private val drawArrowData = ArrayList<ArrowData>()
    /**
     * Holds every opted-in child's arrow, keyed by view id, and outlives layout passes;
     * drawArrowData is rebuilt from it on each layout.
     */
    private val arrowData = SparseArray<ArrowData>()

    /**
     * Values for the arrowPosition and arrowGravity layout attributes; onLayout and computeGravity
     * treat any unknown value as TOP and CENTER.
     */
    companion object {
        const val ARROW_POSITION_TOP = 0
        const val ARROW_POSITION_LEFT = 1
        const val ARROW_POSITION_RIGHT = 2
        const val ARROW_POSITION_BOTTOM = 3

        const val ARROW_GRAVITY_CENTER = 0
        const val ARROW_GRAVITY_START = 1
        const val ARROW_GRAVITY_END = 2
    }

    /**
     * Start is on the child's edge and end lies outward from it. isNotDraw stays true until a
     * restore, and only while it is true does onLayout overwrite the end point.
     */
    data class ArrowData(
            var color: Int,
            var startX: Float = 0F,
            var startY: Float = 0F,
            var endX: Float = 0F,
            var endY: Float = 0F,
            var order: Int = 0,
            var isNotDraw: Boolean = true
    )

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                if (drawArrowData.isEmpty()) {
                    return false
                }
                return super.onDown(e)
            }
        })

        /**
         * ViewGroups skip their own drawing by default; clearing the flag lets this layout take
         * part in drawing.
         */
        setWillNotDraw(false)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArrowsConstraintLayout)
        val displayMetrics = resources.displayMetrics
        /**
         * Each dimension falls back to a dp value converted to pixels; at density 2 the defaults
         * give 6px stroke, 12px triangle side and 40px initial length.
         */
        paint.strokeWidth = typedArray.getDimension(
                R.styleable.ArrowsConstraintLayout_arrowLineWidth,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        3F,
                        displayMetrics
                )
        )
        arrowTriangleSide = typedArray.getDimension(
                R.styleable.ArrowsConstraintLayout_arrowTriangleSide,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        6F,
                        displayMetrics
                )
        )
        arrowInitSize = typedArray.getDimension(
                R.styleable.ArrowsConstraintLayout_arrowLineInitSize,
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20F,
                        displayMetrics
                )
        )
        /**
         * Keeps half of the apex angle in radians: the default 60 becomes 30 degrees, about
         * 0.5236. With default sizes, triangleHeight is then sin(30°) × 6dp = 3dp.
         */
        arrowApexAngleRadians = Math.toRadians(
                typedArray.getFloat(
                        R.styleable.ArrowsConstraintLayout_arrowApexAngle,
                        60.0F
                ) / 2.0
        )
        /**
         * The TypedArray must be recycled only after every attribute above has been read.
         */
        typedArray.recycle()
    }

    /**
     * Finds one color from a child's background, returning 0 (transparent) when none can be found.
     * Containers such as state lists recurse into their current drawable.
     */
    private fun getFindColor(drawable: Drawable?): Int {
        return when (drawable) {
            null -> {
                0
            }
            is ColorDrawable -> {
                drawable.color
            }
            is DrawableContainer -> {
                getFindColor(drawable.current)
            }
            is ShapeDrawable -> {
                drawable.paint.color
            }
            is BitmapDrawable -> {
                // Takes the pixel at the bitmap's center, for example (50, 25) for a 100×50
                // bitmap.
                drawable.bitmap?.let { bitmap -> bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) }
                        ?: 0
            }
            is GradientDrawable -> {
                // Tries the solid color's default state first, then the first gradient color, then
                // 0.
                drawable.color?.defaultColor ?: (drawable.colors?.firstOrNull() ?: 0)
            }
            else -> {
                0
            }
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        // Safe to cast because checkLayoutParams rejects other types, so ViewGroup converts them
        // through generateLayoutParams before the child is added.
        val layoutParams = child.layoutParams as LayoutParams
        if (!layoutParams.hasArrow) return

        val id = child.id
        // The id is the key in arrowData and in saved state, so an arrow child without one is
        // rejected.
        if (id == NO_ID) {
            throw IllegalStateException("must set a view id")
        }
        // An existing entry, such as one already restored for this id, is kept rather than
        // replaced. An arrowColor of 0 counts as unset, so the background color is used instead.
        if (arrowData.indexOfKey(id) < 0) {
            arrowData.put(
                    id,
                    ArrowData(
                            if (layoutParams.noArrowColor) getFindColor(child.background) else layoutParams.arrowColor,
                    )
            )
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        // Drops the entry so a later child with the same id starts fresh; deleting a missing key
        // does nothing.
        arrowData.delete(child.id)
    }

    /**
     * The base handler runs first, and then the gesture detector sees the same event. The event
     * counts as consumed if either one returns true.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dispatchResult = super.onTouchEvent(event)
        val gestureDetectorResult = gestureDetector.onTouchEvent(event)
        return gestureDetectorResult || dispatchResult
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val childCount = childCount

        // Cleared before the early return, so a layout with no arrows leaves nothing to draw.
        drawArrowData.clear()

        //没有箭头数据或没有子view
        val arrowEventSize = arrowData.size()
        if (arrowEventSize == 0 || childCount == 0) return

        // Children without a positive arrowZAxis get orders 0, 1, 2... in child order; only these
        // children advance the count.
        var autoOrderCount = -1

        children.forEachIndexed { _, child ->
            val layoutParams = child.layoutParams as LayoutParams

            //判断是否带箭头
            if (!layoutParams.hasArrow) return@forEachIndexed

            //是否需要绘制 记录需要渲染的view id
            val arrowData = arrowData.get(child.id) ?: return@forEachIndexed

            // Zero or negative arrowZAxis values fall through to the automatic order.
            val zAxis = if (layoutParams.arrowZAxis > 0) {
                layoutParams.arrowZAxis
            } else {
                ++autoOrderCount
            }

            // The order is also the index for insertion, capped at the list size. Example: A (auto
            // 0) goes to index 0; B (zAxis 5) is capped at 1; C (auto 1) is inserted at 1, which
            // gives A, C, B.
            arrowData.order = zAxis
            //记录需要绘制的箭头
            drawArrowData.add(arrowData.order.coerceAtMost(drawArrowData.size), arrowData)

            // Each branch fixes the start on the child's edge, placed along that edge by gravity.
            // For an unrestored arrow it sets the end arrowInitSize further out, away from the
            // child.
            when (layoutParams.arrowPosition) {
                ARROW_POSITION_LEFT -> {
                    arrowData.startX = child.left.toFloat()
                    arrowData.startY = computeGravity(layoutParams.arrowGravity, child.top, child.bottom)
                    if (arrowData.isNotDraw) {
                        arrowData.endX = arrowData.startX - arrowInitSize
                        arrowData.endY = arrowData.startY
                    }
                }
                ARROW_POSITION_RIGHT -> {
                    arrowData.startX = child.right.toFloat()
                    arrowData.startY = computeGravity(layoutParams.arrowGravity, child.top, child.bottom)
                    if (arrowData.isNotDraw) {
                        arrowData.endX = arrowData.startX + arrowInitSize
                        arrowData.endY = arrowData.startY
                    }
                }
                ARROW_POSITION_BOTTOM -> {
                    arrowData.startY = child.bottom.toFloat()
                    arrowData.startX = computeGravity(layoutParams.arrowGravity, child.left, child.right)
                    if (arrowData.isNotDraw) {
                        arrowData.endX = arrowData.startX
                        arrowData.endY = arrowData.startY + arrowInitSize
                    }
                }
                else -> {
                    // Covers ARROW_POSITION_TOP and any unrecognised position value.
                    arrowData.startY = child.top.toFloat()
                    arrowData.startX = computeGravity(layoutParams.arrowGravity, child.left, child.right)
                    if (arrowData.isNotDraw) {
                        arrowData.endX = arrowData.startX
                        arrowData.endY = arrowData.startY - arrowInitSize
                    }
                }
            }
        }
    }

    /**
     * Picks a coordinate along an edge from its two ends: START gives start, END gives end, and
     * anything else gives the midpoint. For example, start 100 and end 301 give 200.5, because the
     * division is done in floating point.
     */
    private fun computeGravity(gravity: Int, start: Int, end: Int): Float {
        return when (gravity) {
            ARROW_GRAVITY_START -> {
                start.toFloat()
            }
            ARROW_GRAVITY_END -> {
                end.toFloat()
            }
            else -> {
                (start + (end - start) / 2.0F)
            }
        }
    }

    /**
     * Arrows are drawn after the children, so they appear on top of them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (drawArrowData.isNotEmpty()) {
            drawArrow(canvas)
        }
    }

    /**
     * 获取箭头三角形高度
     */
    private val triangleHeight get() = sin(arrowApexAngleRadians).toFloat() * arrowTriangleSide

    private fun drawArrow(canvas: Canvas) {
        drawArrowData.forEach { arrowData ->
            arrowData.color
        }
    }

    /**
     * Returning false for other types makes ViewGroup convert them, so every child ends up with
     * this class's LayoutParams.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Goes through the ViewGroup.LayoutParams constructor, which leaves every arrow field at its
     * default.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val ss = SavedState(super.onSaveInstanceState())
        // The state holds a reference to the live map, so writeToParcel writes whatever it
        // contains at that moment.
        ss.data = arrowData
        return ss
    }

    /**
     * A plain Parcelable is passed straight to the base class.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                // Entries are merged into the map, and a restored key overwrites the current one.
                // Restored entries have isNotDraw false, so onLayout keeps their end points.
                val data: SparseArray<ArrowData>? = state.data
                if (data != null) {
                    val size = data.size()
                    if (size > 0) {
                        for (i in 0 until size) {
                            arrowData.put(
                                    data.keyAt(i),
                                    data.valueAt(i)
                            )
                        }
                    }
                }
            }
            else -> {
                super.onRestoreInstanceState(state)
            }
        }
    }

    /**
     * Per-child arrow settings, read from XML or copied from another instance of this class; the
     * setters are private.
     */
    class LayoutParams : ConstraintLayout.LayoutParams {
        var hasArrow: Boolean = false
            private set

        /************ arrow style **********/
        var arrowPosition: Int = 0
            private set
        var arrowGravity: Int = 0
            private set
        var arrowZAxis: Int = 0
            private set
        var arrowColor: Int = 0
            private set

        /**
         * 0 is also the value of fully transparent black, so an explicit transparent arrowColor
         * still falls back to the background color.
         */
        val noArrowColor: Boolean
            get() = arrowColor == 0

        /**
         * Only the ConstraintLayout fields are copied; hasArrow stays false.
         */
        constructor(source: ViewGroup.LayoutParams?) : super(source)
        constructor(source: LayoutParams) : super(source) {
            hasArrow = source.hasArrow
            arrowPosition = source.arrowPosition
            arrowGravity = source.arrowGravity
            arrowZAxis = source.arrowZAxis
            arrowColor = source.arrowColor
        }

        /**
         * Reads the per-child arrow attributes; hasArrow defaults to false, the position to TOP,
         * and the z order and color to 0.
         */
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(
                    attrs,
                    R.styleable.ArrowsConstraintLayout_LayoutParams
            )
            hasArrow = a.getBoolean(
                    R.styleable.ArrowsConstraintLayout_LayoutParams_hasArrow,
                    false
            )
            arrowPosition = a.getInt(
                    R.styleable.ArrowsConstraintLayout_LayoutParams_arrowPosition,
                    ARROW_POSITION_TOP
            )
            // Reads the arrowGravity attribute, defaulting to center.
            arrowGravity = a.getInt(
                    R.styleable.ArrowsConstraintLayout_LayoutParams_arrowGravity,
                    ARROW_GRAVITY_CENTER
            )
            arrowZAxis = a.getInt(
                    R.styleable.ArrowsConstraintLayout_LayoutParams_arrowZAxisOrder,
                    0
            )
            arrowColor = a.getColor(
                    R.styleable.ArrowsConstraintLayout_LayoutParams_arrowColor,
                    0
            )
            a.recycle()
        }

        /**
         * Used by generateDefaultLayoutParams with WRAP_CONTENT for both sides; no arrow is set.
         */
        constructor(width: Int, height: Int) : super(width, height)
    }

    /**
     * Stores arrow data by view id across state saves; the base class handles the parent's own
     * state.
     */
    class SavedState : BaseSavedState {
        var data: SparseArray<ArrowData>? = null

        constructor(source: Parcel) : super(source) {
            readValues(source)
        }

        /**
         * The overload that takes a ClassLoader exists in BaseSavedState only from API 24, which
         * is why CREATOR chooses by SDK level.
         */
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            readValues(source)
        }

        constructor(superState: Parcelable?) : super(superState)

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                    return if (Build.VERSION.SDK_INT >= 24) {
                        SavedState(source, loader)
                    } else {
                        SavedState(source)
                    }
                }

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Layout: a count, then for each entry its key, color, endX and endY. Start point and
         * order are not written because onLayout computes them again.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            val data = data
            // A null or empty map is written as a count of 0, which readValues reads back as null.
            if (data == null || data.size() == 0) {
                out.writeInt(0)
            } else {
                val size = data.size()
                out.writeInt(size)
                for (i in 0 until size) {
                    val key = data.keyAt(i)
                    val value = data.valueAt(i)
                    out.writeInt(key)
                    out.writeInt(value.color)
                    out.writeFloat(value.endX)
                    out.writeFloat(value.endY)
                }
            }
        }

        /**
         * Must read in the same order that writeToParcel writes.
         */
        private fun readValues(source: Parcel) {
            val size = source.readInt()
            when {
                size <= 0 -> {
                    data = null
                }
                else -> {
                    data = SparseArray<ArrowData>(size).apply {
                        for (i in 0 until size) {
                            // Kotlin evaluates arguments left to right, so the key, color, endX
                            // and endY are read in the order they were written. isNotDraw false
                            // keeps this restored end point through later layouts.
                            put(source.readInt(), ArrowData(source.readInt(), endX = source.readFloat(), endY = source.readFloat(), isNotDraw = false))
                        }
                    }
                }
            }
        }
    }
}
