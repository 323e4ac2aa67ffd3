/*
 * Item decoration that leaves a gap to the left of and above each RecyclerView row and draws a
 * timeline in it: one dot per visible row, joined by vertical segments, all in one blue paint. The
 * offsets and radius are fixed pixel values set in the constructor.
 */
package brameTra.carApproval.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TimelineDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int leftOffset;
    private int topOffset;
    private int dotRadius;

    public TimelineDecoration(Context context) {
        paint.setColor(Color.parseColor("#3BA5FD"));
        leftOffset = 100;
        topOffset = 50;
        dotRadius = 7;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves 100 px on the left and 50 px above every row.
        outRect.set(leftOffset, topOffset, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // 画竖线
            float lineLeft = child.getLeft() - leftOffset / 3;
            // Simplifies to top + height / 3. For example, a row at top 200 with height 90 gives
            // cy 230, and lineLeft is left - 33, because 100 / 3 uses integer division.
            float cy = child.getTop() - topOffset + (child.getHeight() / 3 + topOffset);
            float lineTopLength = cy - dotRadius;
            c.drawCircle(lineLeft, cy, dotRadius, paint); // 画圆
            // The top segment runs from the 50 px gap above the row down to the dot's top edge. It
            // is skipped for the first visible child.
            if (i > 0) {
                float lineTopLengthBackup = child.getTop() - topOffset;
                c.drawLine(lineLeft, lineTopLengthBackup, lineLeft, lineTopLength, paint);// 顶部竖线
            }
            float lineBottomLength = cy + dotRadius;
            float lineBottomBackup = child.getBottom();
            // The bottom segment runs from just under the dot to the row's bottom, skipped for the
            // last visible child, so segments join the dots across the gaps.
            if (i != childCount - 1) {
                c.drawLine(lineLeft, lineBottomLength, lineLeft, lineBottomBackup, paint);// 底部竖线
            }
        }
    }
}
