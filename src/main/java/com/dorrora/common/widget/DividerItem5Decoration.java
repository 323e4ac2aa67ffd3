/*
 * Draws a dashed vertical timeline beside each item of a vertically laid-out list: a hollow blue
 * circle 14 dp below the item's top, with dashed gray segments linking it to the items above and
 * below. getItemOffsets reserves a left strip and a top gap in raw pixels, and onDraw paints into
 * exactly that space. Both read the same interval fields, so they stay consistent when one is
 * changed.
 */
package com.dorrora.common.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.utils.DpUtil;

public class DividerItem5Decoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final Paint mLinePaint;
    private int itemLeftInterval;
    private int itemTopInterval;
    private int circleRadius;

    public DividerItem5Decoration() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#3794FF"));//选中蓝色
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DpUtil.dp2px(3));

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#D6DBE0"));//未选中灰色D6DBE0
        mLinePaint.setStrokeWidth(DpUtil.dp2px(1));
        // The dash pattern draws 4 dp and skips 2 dp, starting at phase 0; a segment shorter than
        // 4 dp shows as solid.
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{DpUtil.dp2px(4), DpUtil.dp2px(2)}, 0));

        // These are pixels, not dp, so the margin does not scale with screen density while the
        // circle does.
        itemLeftInterval = 100;
        itemTopInterval = 50;

        circleRadius = DpUtil.dp2px(4);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.set(itemLeftInterval, itemTopInterval, 0, 0);


    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);

            // 100 / 3 is integer division, giving 33, so the circle centre is 33 px left of the
            // item's left edge.
            float cx = view.getLeft() - itemLeftInterval / 3;
            float cy = view.getTop() + DpUtil.dp2px(14);

            c.drawCircle(cx, cy, circleRadius, mPaint);

            // Starting 50 px above the item reaches the previous child's bottom, so the dashes
            // continue across the gap. The first attached child is skipped, even when earlier
            // items are scrolled off screen.
            float startY = view.getTop() - itemTopInterval;
            float endY = cy - circleRadius;
            if (i > 0) {
                //直接画
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }

            startY = cy + circleRadius;
            endY = view.getBottom();

            // Skipping the last attached child leaves nothing below its circle.
            if (i != count - 1) {
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }

        }
    }
}
