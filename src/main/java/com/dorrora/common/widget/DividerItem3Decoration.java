/*
 * Draws the same kind of left-gutter timeline as DividerItem2Decoration, but with filled blue dots
 * and a 50 px gap reserved above each item. Each dot sits a third of the way down its item. Gray
 * lines run through the gaps to link consecutive attached children.
 */
package com.dorrora.common.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item左侧有点线
 */

public class DividerItem3Decoration  extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final Paint mLinePaint;

    private int itemView_leftinterval;
    private int itemView_topintervarl;
    private int circle_radius;

    public DividerItem3Decoration() {
        //绘制圆形
        mPaint = new Paint();
        // No style is set, so Paint's default fill draws a solid dot of 7 px radius.
        mPaint.setColor(Color.parseColor("#3794FF"));

        //绘制线条
        mLinePaint = new Paint();
        mLinePaint.setColor( Color.parseColor("#C0C4CC"));
        mLinePaint.setStrokeWidth(2.0f);


        itemView_leftinterval = 100;
        itemView_topintervarl = 50;
        circle_radius = 7;
    }

    /**
     * 设置item_layout每个Item的偏移(设置item的左、上、右、下的偏移量)
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The 50 px top offset opens the gap that each upper line segment spans, from the gap's
        // top down to the dot.
        outRect.set(itemView_leftinterval, itemView_topintervarl, 0, 0);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            //获取每个child
            final View child = parent.getChildAt(i);
            //设置圆心为（x,y）
            //重新设置圆心，往左方向移动
            float x = child.getLeft() - itemView_leftinterval / 3;
            // The interval terms cancel, so y is the child's top plus a third of its height. A 150
            // px tall child at top 200 gets its dot at y = 250, with x at left - 33.
            float y = child.getTop() - itemView_topintervarl
                    + (itemView_topintervarl + child.getHeight() / 3);

            c.drawCircle(x, y, circle_radius, mPaint);
            float topY = child.getTop() - itemView_topintervarl;
            float topY1 = y - circle_radius;

            float bottomY = y + circle_radius;
            float bottomY1 = child.getBottom();
            // The first child gets no upper segment and the last no lower one. Otherwise the lower
            // segment ends at the child's bottom, which is where the next child's gap and upper
            // segment begin.
            if (i > 0)
                c.drawLine(x, topY, x, topY1, mLinePaint);
            if (i != childCount - 1)
                c.drawLine(x, bottomY, x, bottomY1, mLinePaint);
        }


    }

}
