/*
 * Paints white rounded card backgrounds behind the rows of a RecyclerView backed by a
 * NewLiveAdapter, one card per group of items starting at a TypeOne item. onDraw walks all adapter
 * positions, opening a rect at each TypeOne item and drawing it at the item before the next
 * TypeOne item or at the last position. Only groups whose start and end views are both laid out
 * get their bounds set from views, so this version does not extend cards past the visible edges.
 */
package brameTra.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import brameTra.main.adapter.NewLiveAdapter;
import brameTra.main.model.LiveBean;

/**
 * Function description: 画live 状态的白色背景 ；每个 TypeOne 项开始一个新的圆角背景
 */
public class LiveBgItem extends RecyclerView.ItemDecoration {
    Paint paint;

    public LiveBgItem() {
        // A single Paint with a shadow layer of radius 5 and no offset is shared by every card
        // drawn.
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
        // Stays null until a TypeOne item is seen; earlier items are left without a background.
        RectF rect = null;
        // Adapter position i is mapped to its attached child view, or null when it is not laid out.
        for (int i = 0; i < state.getItemCount(); i++) {
            NewLiveAdapter adapter = (NewLiveAdapter) parent.getAdapter();
            LiveBean judgeList = adapter.list.get(i);
            View itemView = parent.getLayoutManager().findViewByPosition(i);
            if (judgeList.getType() == LiveBean.Type.TypeOne) {
                rect = new RectF();
                // Coordinates are taken from the TypeOne view only when it is laid out, inset 10
                // dp on the left, right and top.
                if (itemView != null) {
                    rect.left = itemView.getLeft() + dp2px(parent.getContext(), 10f);
                    rect.right = itemView.getRight() - dp2px(parent.getContext(), 10f);
                    rect.top = itemView.getTop() + dp2px(parent.getContext(), 10f);
                }
            }
            // For each position that has a successor, the group closes when the following item is
            // TypeOne.
            if (i <= state.getItemCount() - 2) {
                LiveBean object = adapter.list.get(i + 1);
                if (object != null && object.getType() == LiveBean.Type.TypeOne) {
                    // The card is painted only when the closing item's view is attached, since its
                    // bottom edge supplies rect.bottom.
                    if (rect != null && itemView != null) {
                        rect.bottom = itemView.getBottom();
                        c.drawRoundRect(rect, dp2px(parent.getContext(), 8f),
                                dp2px(parent.getContext(), 8f), paint);
                    }
                }
            } else if (i == state.getItemCount() - 1) {
                LiveBean bean = adapter.list.get(i);
                if (bean != null) {
                    if (rect != null && itemView != null) {
                        rect.bottom = itemView.getBottom();
                        c.drawRoundRect(rect, dp2px(parent.getContext(), 8f),
                                dp2px(parent.getContext(), 8f), paint);
                    }
                }
            }
        }
    }


    /**
     * Rounds to the nearest pixel, e.g. 10 dp at density 3 gives 30 + 0.5 = 30.5, which becomes 30
     * px.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
