/*
 * Handles touches on a TextView's text: each down, move or up is mapped from view coordinates to a
 * character offset, and the first ClickableSpan covering that offset is looked up. On down the
 * span's range gets a white background and is selected; on up the span's onClick runs and the
 * range is cleared; on move it is cleared. The method returns true only when a span is under the
 * touch, and one lazily created instance is shared through getInstance.
 */
package brameTra.fix.widget.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class MyLinkMovementMethod extends LinkMovementMethod {

    //自定义一个实例
    private static LinkMovementMethod sInstance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new MyLinkMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing the padding and adding the scroll offset turns view coordinates into layout
            // coordinates; without this a touch on padded or scrolled text would resolve to the
            // wrong character.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Passing the same start and end returns the spans that cover that single offset; only
            // the first one found is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                    // A fully transparent background span is added over the link's range after the
                    // click.
                    buffer.setSpan(new BackgroundColorSpan(0x00000000), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Selection.removeSelection(buffer);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    //设置点击背景颜色，可根据项目配置
                    buffer.setSpan(
                            new BackgroundColorSpan(0xffffffff),
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    // The link's range stays selected while the finger is down.
                    Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0])
                    );
                } else {
                    //设置点击背景颜色，可根据项目配置
                    buffer.setSpan(new BackgroundColorSpan(0x00000000), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Selection.removeSelection(buffer);
                }
                return true;
            } else {
                // A touch that is not on a link clears any selection, but false is still returned
                // so the event is not consumed.
                Selection.removeSelection(buffer);
            }
        }

        return false;
    }
}
