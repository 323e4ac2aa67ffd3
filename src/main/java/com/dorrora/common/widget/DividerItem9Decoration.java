/*
 * Draws a dashed vertical timeline with bitmap markers beside the items of a vertically laid-out
 * list. The bottom attached child is marked with mIcon and every other child with mIcon2. Both
 * icons are decoded once when the decoration is built. getItemOffsets reserves a 100 px left strip
 * and a 50 px top gap. onDraw places the markers in it and links them with dashed gray segments.
 */
package com.dorrora.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrora.common.R;
import com.dorrora.common.utils.DpUtil;

public class DividerItem9Decoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final Paint mLinePaint;
    private int itemLeftInterval;
    private int itemTopInterval;
    private int circleRadius;
    private final Bitmap mIcon;
    private final Bitmap mIcon2;

    public DividerItem9Decoration(Context context) {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#3794FF"));//选中蓝色
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DpUtil.dp2px(3));

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#D6DBE0"));//未选中灰色D6DBE0
        mLinePaint.setStrokeWidth(DpUtil.dp2px(1));
        // The dashes are 4 dp long with 2 dp gaps. Only the connecting segments use this paint.
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{DpUtil.dp2px(4), DpUtil.dp2px(2)}, 0));

        itemLeftInterval = 100;
        itemTopInterval = 50;

        // The radius sizes no circle. It positions the bitmap and sets the 5 dp gaps the segments
        // leave around cy.
        circleRadius = DpUtil.dp2px(5);

        mIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_dispatch_11);
        mIcon2 = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_dispatch_12);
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

            // With integer division 100 / 3 = 33, the marker is centred 33 px left of the item.
            float cx = view.getLeft() - itemLeftInterval / 3;
            // 9 dp down minus a 5 dp radius makes the upper segment end 4 dp below the item's top.
            float cy = view.getTop() + DpUtil.dp2px(9);

            // count - 1 is the bottom child currently attached, so mIcon moves to whichever item
            // is lowest on screen.
            if (i == count -1){
                // The icon's top-left is placed at (cx - r, cy - r). It is centred on (cx, cy)
                // only when its size is 2 × circleRadius.
                c.drawBitmap(mIcon, (float)(cx - circleRadius),(float) (cy - circleRadius), mPaint);
            }else {

                c.drawBitmap(mIcon2, (float)(cx - circleRadius),(float) (cy - circleRadius), mPaint);
            }


            // This segment spans the 50 px gap back to the previous child's bottom. The top
            // attached child is skipped.
            float startY = view.getTop() - itemTopInterval;
            float endY = cy - circleRadius;
            if (i > 0) {
                //直接画
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }

            startY = cy + circleRadius;
            endY = view.getBottom();

            // The line stops at the bottom child's marker, the same child that carries mIcon.
            if (i != count - 1) {
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }

        }
    }
}
