/*
 * A custom view that draws a list of strings as rows centred on the selected index, sizing and
 * greying them by distance from the centre. Dragging adds to a pixel offset. Whenever the offset
 * passes half a row, the selection steps by one and the offset shrinks by a row, so the selection
 * tracks the row under the centre band. Lifting the finger resets the offset to snap into place
 * and notifies the listener.
 */
package brameTra.widget.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical text picker: drag to scroll, it snaps to the nearest row. The centre row is the
 * selection; listeners hear it (endSelect and onSelect) when the wheel comes to rest.
 */
public class WheelView extends View {

    public interface OnSelectListener {
        default void endSelect(int id, String text) {
        }

        default void onSelect(int id, String text) {
        }
    }

    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null, because setData replaces a null list with an empty one.
     */
    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * offset is how far the rows are dragged from rest, in pixels; lastY is the previous touch y.
     */
    private float offset, lastY;
    private OnSelectListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Keeps the old selection when it still fits, otherwise moves it to the last row; an empty
        // list gives 0.
        selected = Math.min(selected, Math.max(0, this.data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setDefault(int index) {
        // Out-of-range indexes are ignored and leave the selection unchanged.
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public int getSelected() {
        return selected;
    }

    public String getSelectedText() {
        // An empty list yields "" and does not throw.
        return selected < data.size() ? data.get(selected) : "";
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height, the view asks for five rows, which is 200 dp.
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (rowHeight() * ROWS);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight(), cy = getHeight() / 2f, d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < data.size(); i++) {
            // Example at density 2 (rows of 80 px) with selected 3 and offset 0: row 1 sits 160 px
            // above the centre.
            float y = cy + (i - selected) * row + offset;
            // Rows lying more than one row outside the view are skipped.
            if (y < -row || y > getHeight() + row) continue;
            // near is 1 at the centre and falls to 0 three rows away, so the text size goes from
            // 18 down to 14 times the density.
            float near = Math.max(0, 1 - Math.abs(y - cy) / (row * 3));
            paint.setTextSize((14 + 4 * near) * d);
            // The selected row turns black only while the drag is less than half a row.
            paint.setColor(i == selected && Math.abs(offset) < row / 2 ? Color.BLACK : Color.GRAY);
            // Shifts the baseline by half of ascent plus descent, so the middle of the text sits
            // on y.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(Color.LTGRAY);
        // The two lines mark the centre band, one row tall.
        canvas.drawLine(0, cy - row / 2, getWidth(), cy - row / 2, paint);
        canvas.drawLine(0, cy + row / 2, getWidth(), cy + row / 2, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel consumes touches but never moves or reports.
        if (data.isEmpty()) return true;
        float row = rowHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Moving a whole row shifts the selection, kept within the list.
                while (offset > row / 2 && selected > 0) {
                    // Example with 80 px rows: dragging down 50 px moves the selection up one row
                    // and leaves an offset of -30.
                    selected--;
                    offset -= row;
                }
                // At either end the loop conditions fail, so the offset keeps growing and the rows
                // slide without changing the selection until release.
                while (offset < -row / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += row;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the selected row by dropping the leftover offset.
                offset = 0;
                invalidate();
                if (listener != null) {
                    // Both callbacks get the same index and text on every release, even when the
                    // selection did not change.
                    listener.endSelect(selected, getSelectedText());
                    listener.onSelect(selected, getSelectedText());
                }
                break;
        }
        return true;
    }
}
