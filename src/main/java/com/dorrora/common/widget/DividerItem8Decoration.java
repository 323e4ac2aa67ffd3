/*
 * Draws a dashed vertical timeline with bitmap markers in the left margin of a vertically laid-out
 * list. The first attached child gets mIcon and every later child gets mIcon2. Both icons are
 * decoded once in the constructor, so onDraw only places them. getItemOffsets reserves a 100 px
 * left strip and a 50 px top gap. onDraw fills them with the marker and dashed gray segments that
 * meet across items.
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

public class DividerItem8Decoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final Paint mLinePaint;
    private int itemLeftInterval;
    private int itemTopInterval;
    private int circleRadius;
    private final Bitmap mIcon;
    private final Bitmap mIcon2;

    public DividerItem8Decoration(Context context) {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#3794FF"));//选中蓝色
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DpUtil.dp2px(3));

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#D6DBE0"));//未选中灰色D6DBE0
        mLinePaint.setStrokeWidth(DpUtil.dp2px(1));
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{DpUtil.dp2px(4), DpUtil.dp2px(2)}, 0));

        itemLeftInterval = 100;
        itemTopInterval = 50;

        // No circle is drawn here. The radius only positions the bitmap and sets the 5 dp gap kept
        // free above and below cy by the segments.
        circleRadius = DpUtil.dp2px(5);

        // The Context is used only here, to decode both resources. The decoration keeps the
        // bitmaps for its whole life.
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

            // 100 / 3 is integer division, so the marker centre lies 33 px left of the item.
            float cx = view.getLeft() - itemLeftInterval / 3;
            // The marker centre is 9 dp below the item's top, so the upper segment stops 4 dp
            // below that top.
            float cy = view.getTop() + DpUtil.dp2px(9);

            // i == 0 means the topmost attached child, not necessarily adapter position 0.
            if (i == 0){
                // The bitmap's top-left corner goes to (cx - r, cy - r). The icon is centred on
                // (cx, cy) only if it is 2 × circleRadius wide and tall.
                c.drawBitmap(mIcon, (float)(cx - circleRadius),(float) (cy - circleRadius), mPaint);
            }else {

                c.drawBitmap(mIcon2, (float)(cx - circleRadius),(float) (cy - circleRadius), mPaint);
            }


            // Starting 50 px above the item meets the previous child's lower segment at its
            // bottom.
            float startY = view.getTop() - itemTopInterval;
            float endY = cy - circleRadius;
            if (i > 0) {
                //直接画
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }

            startY = cy + circleRadius;
            endY = view.getBottom();

            // The last attached child has no lower segment, so the line ends at its marker.
            if (i != count - 1) {
                c.drawLine(cx, startY, cx, endY, mLinePaint);
            }

        }
    }
}
