// Stand-in for RippleView (the RippleEffect ripple layout the app carried as brameTra.fix.widget.RippleView; not in the tree,
// not served): only the members the car picker calls. A touch flashes a fading ripple over the layout.
package brameTra.fix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class RippleView extends RelativeLayout {
    public enum RippleType { SIMPLE, RECTANGLE }

    private static final int FRAMES = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RippleType rippleType = RippleType.SIMPLE;
    private float x, y;
    private int frame = FRAMES;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // No ripple attribute is read from attrs: the ripple is always white, 10 frames 30 ms
        // apart, unlike the library's RippleView, which takes color and duration from XML
        // attributes.
        paint.setColor(Color.WHITE);
    }

    public void setRippleType(RippleType type) {
        rippleType = type;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x = event.getX();
            y = event.getY();
            frame = 0;
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame >= FRAMES) return;
        paint.setAlpha(90 * (FRAMES - frame) / FRAMES);
        if (rippleType == RippleType.RECTANGLE) canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        else canvas.drawCircle(x, y, Math.max(getWidth(), getHeight()) * (frame + 1f) / FRAMES, paint);
        frame++;
        postInvalidateDelayed(30);
    }
}
