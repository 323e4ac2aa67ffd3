/*
 * Draws a vertical timeline beside each item of a vertically laid-out list: a hollow blue circle
 * near the item's top-left, with solid gray segments joining it to its neighbours. getItemOffsets
 * reserves the empty strip that onDraw paints into. Both methods read itemLeftInterval and
 * itemTopInterval, so changing one changes both the gap and the drawing.
 */
package com.dorrora.common.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.utils.DpUtil;

public class DividerItem4Decoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final Paint mLinePaint;
    private int itemLeftInterval;
    private int itemTopInterval;
    private int circleRadius;

    public DividerItem4Decoration() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#3794FF"));//选中蓝色
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DpUtil.dp2px(2));

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#C0C4CC"));
        mLinePaint.setStrokeWidth(DpUtil.dp2px(1));

        // These are raw pixels that are not passed through DpUtil, unlike the stroke widths and
        // the radius.
        itemLeftInterval = 100;
        itemTopInterval = 50;

        circleRadius = DpUtil.dp2px(4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only the left and top are inset, so each item gets a 100 px left margin and a 50 px gap
        // above it.
        outRect.set(itemLeftInterval, itemTopInterval, 0, 0);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);

            // 100 / 3 is integer division, so the centre sits 33 px left of the item, inside the
            // 100 px margin.
            float cx = view.getLeft() - itemLeftInterval / 3;
            float cy = view.getTop() + DpUtil.dp2px(18);

            c.drawCircle(cx, cy, circleRadius, mPaint);

            // Starting 50 px above the item reaches the previous item's bottom, so the segments
            // join. i counts attached children, not adapter positions, so the topmost child on
            // screen gets no upper segment.
            float startY = view.getTop() - itemTopInterval;
            float endY = cy - circleRadius;
            if (i > 0) {
                //直接画
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }

            startY = cy + circleRadius;
            endY = view.getBottom();

            // The last attached child gets no lower segment, so the line ends at its circle.
            if (i != count - 1) {
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }


        }
    }
}
