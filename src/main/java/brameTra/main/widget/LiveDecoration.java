/*
 * Draws a white rounded card with a soft shadow behind each group of rows in a RecyclerView backed
 * by a LiveListAdapter. A TypeOne item opens a card, and the row before the next TypeOne, or the
 * last row, closes it. The card spans from 12dp below the opener to the closer's bottom, inset 1dp
 * on each side, with 8dp corners. It is drawn only when the closing row has a view on screen.
 */
package brameTra.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import brameTra.main.adapter.LiveListAdapter;
import brameTra.main.model.LiveBean;

public class LiveDecoration extends RecyclerView.ItemDecoration {

    Paint shadowPaint;

    public LiveDecoration() {
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.WHITE); //设置画笔颜色
        shadowPaint.setShadowLayer(5, 0, 0, Color.parseColor("#0D000000"));
    }

    /**
     * dp 转换成px
     *
     * @return px 值
     */
    private int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 12dp at density 1.5 gives 18.0 + 0.5, which
        // truncates to 18, and 1dp gives 1.5 + 0.5 = 2.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Count of all items to show; children exist only for rows on screen, so the view for an
        // item may be null.
        int count = state.getItemCount();//获得总共要展示的Item数量
        // Shared by later rows until the card is drawn at a closing row.
        RectF rectF = null;
        for (int i = 0; i < count; i++) {
            LiveListAdapter adapter = (LiveListAdapter) parent.getAdapter();
            LiveBean liveBean = adapter.items.get(i);
            // Holders exist only for attached positions, so this lookup is null for rows that are
            // off screen.
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(i);
            final View childView = holder != null ? holder.itemView : null;//获得对应的Item视图
            if (liveBean.getType() == LiveBean.Type.TypeOne) {
                // If the opening row has no view, the rect keeps zero sides and top, and no later
                // row fills them in.
                rectF = new RectF();
                if (childView != null) {
                    rectF.left = childView.getLeft() + dpToPx(parent.getContext(), 1);
                    rectF.right = childView.getRight() - dpToPx(parent.getContext(), 1);
                    rectF.top = childView.getTop() + dpToPx(parent.getContext(), 12);
                }
            }
            // Before the last row, the card closes when the next item is TypeOne, using this row's
            // bottom.
            if (i <= count - 2) {
                LiveBean nextLiveBean = adapter.items.get(i + 1);
                if (nextLiveBean != null && nextLiveBean.getType() == LiveBean.Type.TypeOne) {
                    if (rectF != null && childView != null) {
                        rectF.bottom = childView.getBottom();
                        c.drawRoundRect(rectF, dpToPx(parent.getContext(), 8), dpToPx(parent.getContext(), 8), shadowPaint);
                    }
                }
            } else if (i == count - 1) {
                LiveBean lastLiveBean = adapter.items.get(i);
                if (lastLiveBean != null) {
                    if (rectF != null && childView != null) {
                        rectF.bottom = childView.getBottom();
                        c.drawRoundRect(rectF, dpToPx(parent.getContext(), 8), dpToPx(parent.getContext(), 8), shadowPaint);
                    }
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

}
