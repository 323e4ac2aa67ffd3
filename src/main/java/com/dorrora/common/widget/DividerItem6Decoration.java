/*
 * Paints a dashed vertical timeline beside each item of a vertically laid-out list: a hollow blue
 * circle 27 dp down from the item's top, joined by dashed gray segments. getItemOffsets opens a
 * 100 px left strip and a 50 px top gap. onDraw then draws, for each attached child, the circle,
 * an upper segment from the top of that gap and a lower segment to the item's bottom.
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

public class DividerItem6Decoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final Paint mLinePaint;
    private int itemLeftInterval;
    private int itemTopInterval;
    private int circleRadius;

    public DividerItem6Decoration() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#3794FF"));//选中蓝色
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DpUtil.dp2px(3));

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#D6DBE0"));//未选中灰色D6DBE0
        mLinePaint.setStrokeWidth(DpUtil.dp2px(1));
        // Each dash is 4 dp long with a 2 dp gap, so a line repeats every 6 dp.
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{DpUtil.dp2px(4), DpUtil.dp2px(2)}, 0));

        itemLeftInterval = 100;
        itemTopInterval = 50;

        circleRadius = DpUtil.dp2px(4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The super call's result is overwritten here. Only left and top get space, in raw pixels.
        outRect.set(itemLeftInterval, itemTopInterval, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);

            // Integer division gives 100 / 3 = 33, so the centre is 33 px left of the item.
            float cx = view.getLeft() - itemLeftInterval / 3;
            // With a 4 dp radius the circle spans 23 to 31 dp below the item's top. The upper
            // segment therefore covers the 50 px gap plus 23 dp of the item.
            float cy = view.getTop() + DpUtil.dp2px(27);

            c.drawCircle(cx, cy, circleRadius, mPaint);

            float startY = view.getTop() - itemTopInterval;
            float endY = cy - circleRadius;
            // i is an index among attached children, so the topmost visible child has no upper
            // segment.
            if (i > 0) {
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }

            startY = cy + circleRadius;
            endY = view.getBottom();
            // The bottom attached child draws nothing below its circle, which ends the line.
            if (i != count - 1) {
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }
        }
    }
}
