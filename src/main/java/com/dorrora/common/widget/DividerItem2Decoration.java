/*
 * Draws a timeline in the left gutter of a RecyclerView. getItemOffsets reserves 100 px to the
 * left of each item. onDraw puts a hollow blue circle in that gutter for each attached child and
 * joins neighbors with vertical gray lines. The first and last attached children get no upper and
 * no lower segment respectively.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.utils.DpUtil;

/**
 * Description:RecyclerView每个item的左边画一个点和连接线
 */

public class DividerItem2Decoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint;
    private final Paint mLinePaint;

    private int itemView_leftinterval;
    private int itemView_topintervarl;
    private int circle_radius;

    public DividerItem2Decoration(Context context) {
        //绘制圆常量点设置
        mPaint = new Paint();
        // The circle is a stroked ring 2 dp wide, while the radius and offsets set below are raw
        // pixels, not dp.
        mPaint.setColor(Color.parseColor("#3794FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DpUtil.dp2px(2));

        //绘制线常量点设置
        mLinePaint = new Paint();
        mLinePaint.setColor( Color.parseColor("#C0C4CC"));
        mLinePaint.setStrokeWidth(2.0f);

        //将左边圆点距离屏幕的距离和顶部距离
        itemView_leftinterval = 100;
        itemView_topintervarl = 0;

        //圆的半径
        circle_radius = 8;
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
        // Only left and top offsets are added, so items get the 100 px gutter and no gap above
        // them.
        outRect.set(itemView_leftinterval, itemView_topintervarl, 0, 0);
    }

    /**
     * 绘制
     *
     * @param c
     * @param parent
     * @param state
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //为每个child(即item_layout)绘制点
        final int childCount = parent.getChildCount();
        // Only attached children are visited, so first and last mean the first and last on screen.
        // x is a third of the gutter left of each child, 100 / 3 = 33 px with integer division. y
        // cancels the top interval and lands 23 dp below the child's top.
        for (int i = 0; i < childCount; i++) {
            //获取每个child
            final View child = parent.getChildAt(i);

            //设置圆心为（x,y）
            //重新设置圆心，往left方向移动
            float x = child.getLeft() - itemView_leftinterval / 3;
            float y = child.getTop() - itemView_topintervarl
                    + (itemView_topintervarl + DpUtil.dp2px(23));

            //画点
            c.drawCircle(x, y, circle_radius, mPaint);
            //画线
            float topY = child.getTop() - itemView_topintervarl;
            float topY1 = y - circle_radius;
            float bottomY = y + circle_radius;
            float bottomY1 = child.getBottom();
            // For middle children the lower segment reaches the child's bottom. With no top
            // offset, the next child's upper segment starts there, so the line runs unbroken
            // between circles.
            if (i > 0)
                c.drawLine(x, topY, x, topY1, mLinePaint);
            if (i != childCount - 1)
                c.drawLine(x, bottomY, x, bottomY1, mLinePaint);
        }
    }
}
