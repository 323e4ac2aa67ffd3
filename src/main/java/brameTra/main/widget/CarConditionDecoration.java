/*
 * Draws a white rounded card with a soft shadow behind each group of rows in a RecyclerView backed
 * by a CarConditionAdapter. A group opens at a TypeOne item and closes at the row before the next
 * TypeOne, or at the last row. The card runs from 12dp below the opening row down to the closing
 * row's bottom, inset 1dp on each side, with 8dp corners. A card is drawn only if its closing row
 * has a view on screen.
 */
package brameTra.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import brameTra.carCondition.adapter.CarConditionAdapter;
import brameTra.carCondition.model.CarConditionBean;

public class CarConditionDecoration extends RecyclerView.ItemDecoration {

    Paint shadowPaint;

    public CarConditionDecoration() {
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
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 8dp at density
        // 2.75 gives 22.0 + 0.5 = 22.5, which truncates to 22, and 1dp gives 2.75 + 0.5 = 3.25,
        // which truncates to 3.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Count of items in the adapter state; child views exist only for visible rows, so
        // findViewByPosition(i) can be null.
        int count = state.getItemCount();//获得总共要展示的Item数量
        // Kept across iterations, so the rows after a TypeOne row keep extending the same card
        // until it is drawn.
        RectF rectF = null;
        // Uses i as the adapter index and looks up the visible view bound to that position.
        for (int i = 0; i < count; i++) {
            CarConditionAdapter adapter = (CarConditionAdapter) parent.getAdapter();
            CarConditionBean carConditionBean = adapter.items.get(i);
            final View childView = parent.getLayoutManager().findViewByPosition(i);//获得对应的Item视图
            if (carConditionBean.getType() == CarConditionBean.Type.TypeOne) {
                // A TypeOne row opens a fresh card. If that row has no view, the rect keeps zero
                // sides and top, so the card starts at the top of the list.
                rectF = new RectF();
                if (childView != null) {
                    rectF.left = childView.getLeft() + dpToPx(parent.getContext(), 1);
                    rectF.right = childView.getRight() - dpToPx(parent.getContext(), 1);
                    rectF.top = childView.getTop() + dpToPx(parent.getContext(), 12);
                }
            }
            // A card whose TypeOne item is scrolled off takes its left and right from a visible item.
            if (rectF != null && childView != null && rectF.right == 0) {
                rectF.left = childView.getLeft() + dpToPx(parent.getContext(), 1);
                rectF.right = childView.getRight() - dpToPx(parent.getContext(), 1);
            }
            // Every row except the last closes the open card when the next item is TypeOne, and
            // the card's bottom is taken from this row.
            if (i <= count - 2) {
                CarConditionBean nextCarConditionBean = adapter.items.get(i + 1);
                if (nextCarConditionBean != null && nextCarConditionBean.getType() == CarConditionBean.Type.TypeOne) {
                    if (rectF != null && childView != null) {
                        rectF.bottom = childView.getBottom();
                        c.drawRoundRect(rectF, dpToPx(parent.getContext(), 8), dpToPx(parent.getContext(), 8), shadowPaint);
                    }
                }
            } else if (i == count - 1) {
                CarConditionBean lastCarConditionBean = adapter.items.get(i);
                if (lastCarConditionBean != null) {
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
