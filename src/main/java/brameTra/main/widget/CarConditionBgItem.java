/*
 * Draws white rounded card backgrounds behind the rows of a RecyclerView backed by a
 * CarConditionAdapter. Each card covers one group: it starts at a TypeOne item and runs to the
 * item just before the next TypeOne item, or to the end of the list. onDraw walks every adapter
 * position in order, opening a rect at each TypeOne item and painting it at the group's last item.
 * The rect variable carries the open group from one iteration to the next, and dp2px turns the dp
 * insets and corner radius into pixels.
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

/**
 * Function description: 画car 状态的白色背景 ；每个 TypeOne 项开始一个新的圆角背景
 */
public class CarConditionBgItem extends RecyclerView.ItemDecoration {
    Paint paint;

    public CarConditionBgItem() {
        // One Paint is built here and reused for every card; the shadow layer has radius 5 and no
        // offset, so it spreads evenly on all sides.
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(5, 0, 0, Color.parseColor("#0D000000"));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // rect stays null until the first TypeOne position is reached, so items before any TypeOne
        // item never get a card.
        RectF rect = null;
        // With no attached children there is no first or last view to measure, so nothing is
        // drawn.
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPos = parent.getChildAdapterPosition(first);
        // firstPos and lastPos bound the laid-out window; they decide whether a group that starts
        // above it or ends below it is still drawn, clipped to the list edges.
        int lastPos = parent.getChildAdapterPosition(parent.getChildAt(parent.getChildCount() - 1));
        // Walks adapter positions and looks up the laid-out view of each one; positions outside
        // the visible range have no view.
        for (int i = 0; i < state.getItemCount(); i++) {
            CarConditionAdapter adapter = (CarConditionAdapter) parent.getAdapter();
            CarConditionBean judgeList = adapter.items.get(i);
            View itemView = parent.getLayoutManager().findViewByPosition(i);
            if (judgeList.getType() == CarConditionBean.Type.TypeOne) {
                rect = new RectF();
                if (itemView != null) {
                    rect.left = itemView.getLeft() + dp2px(parent.getContext(), 1f);
                    rect.right = itemView.getRight() - dp2px(parent.getContext(), 1f);
                    rect.top = itemView.getTop() + dp2px(parent.getContext(), 12f);
                } else if (i < firstPos) {
                    // The TypeOne item is scrolled above the list, so the card starts above the top edge.
                    rect.left = first.getLeft() + dp2px(parent.getContext(), 1f);
                    rect.right = first.getRight() - dp2px(parent.getContext(), 1f);
                    // The top is pushed above the visible area so the rounded top corners are
                    // hidden and the card looks continuous; at density 2, dp2px(8) = (int)(16.5) =
                    // 16, so top = -16 px.
                    rect.top = -dp2px(parent.getContext(), 8f);
                }
            }
            // Every position except the last has a next item; the open group ends here when that
            // next item is TypeOne.
            if (i <= state.getItemCount() - 2) {
                CarConditionBean object = adapter.items.get(i + 1);
                if (object != null && object.getType() == CarConditionBean.Type.TypeOne) {
                    // right > left rejects a rect opened for a TypeOne item below the visible
                    // window, whose bounds stay zero. The end is drawn if its view is laid out, or
                    // if the group ends below lastPos, in which case the bottom extends to the
                    // list height.
                    if (rect != null && rect.right > rect.left && (itemView != null || i > lastPos)) {
                        rect.bottom = itemView != null ? itemView.getBottom() : parent.getHeight();
                        c.drawRoundRect(rect, dp2px(parent.getContext(), 8f),
                                dp2px(parent.getContext(), 8f), paint);
                    }
                }
            } else if (i == state.getItemCount() - 1) {
                CarConditionBean bean = adapter.items.get(i);
                if (bean != null) {
                    if (rect != null && rect.right > rect.left && (itemView != null || i > lastPos)) {
                        rect.bottom = itemView != null ? itemView.getBottom() : parent.getHeight();
                        c.drawRoundRect(rect, dp2px(parent.getContext(), 8f),
                                dp2px(parent.getContext(), 8f), paint);
                    }
                }
            }
        }
    }


    /**
     * Rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, which becomes 3
     * px.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
