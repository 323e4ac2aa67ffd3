/*
 * RelativeLayout that paints a white rounded card with a soft shadow behind its children. The card
 * is recomputed from the current size on every onDraw, inset 1 dp per side with 8 dp corners;
 * onMeasure also records the layout margins.
 */
package brameTra.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class CardView extends RelativeLayout {
    Paint shadowPaint = new Paint();
    private final RectF cardRect = new RectF();
    private int leftMargin, topMargin, bottomMargin;

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setShadowLayer(5.0f, 0.0f, 0.0f, Color.parseColor("#0D000000"));
        // ViewGroups skip onDraw by default; without this the card would never be painted.
        setWillNotDraw(false);
    }

    private int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel; for example, 8 dp at density 2.625 is 21 + 0.5, truncated
        // to 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("onDraw", "onDraw");
        // Local bounds are inset by 1 dp so the shadow stays visible.
        cardRect.top = dpToPx(getContext(), 1);

        cardRect.bottom = getHeight() - dpToPx(getContext(), 1);

        cardRect.left = dpToPx(getContext(), 1);

        cardRect.right = getWidth() - dpToPx(getContext(), 1);

        // onDraw runs before children are dispatched, so the card sits beneath them.
        canvas.drawRoundRect(cardRect, dpToPx(getContext(), 8), dpToPx(getContext(), 8), shadowPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent must supply MarginLayoutParams; any other type throws ClassCastException
        // here.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        leftMargin = Math.max(0, lp.leftMargin);
        topMargin = lp.topMargin;
        int rightMargin = Math.max(0, lp.rightMargin);
        bottomMargin = lp.bottomMargin;
    }
}
