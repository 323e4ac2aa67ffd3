/*
 * Seek bar that jumps straight to the touched point instead of dragging the thumb, and reports the
 * new value through its own OnStateChangeListener.
 */
package brameTra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

public class HorizontalSeekBar extends AppCompatSeekBar {

    protected OnStateChangeListener onStateChangeListener;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!isEnabled()){
            return false;
        }
        // Progress is the touch x as a share of the width scaled to max: with max 100 and width
        // 500, a touch at x 125 gives 25; setProgress clamps values from touches beyond either
        // end.
        int progress = (int) (getMax() * event.getX() / getWidth());

        switch (event.getAction()) {
            // Down, move and up all set progress and notify the listener, so it is called on every
            // move and not only at release.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setProgress(progress);
                this.onSizeChanged(this.getWidth(), this.getHeight(), 0, 0);
                if(onStateChangeListener!=null){
                    onStateChangeListener.onStopTrackingTouch(this,progress);
                }
                break;
            // Cancel still moves the bar but does not notify the listener.
            case MotionEvent.ACTION_CANCEL:
                setProgress(progress);
                this.onSizeChanged(this.getWidth(), this.getHeight(), 0, 0);
                break;
            default:
                break;
        }
        // Returning true claims the gesture, so the later move and up events keep coming to this
        // view.
        return true;
    }

    /**
     * 自定义的停止触摸监听事件
     */
    public interface OnStateChangeListener{
        void onStopTrackingTouch(View seekBar, int progress);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener){
        this.onStateChangeListener = onStateChangeListener;
    }

    public HorizontalSeekBar(Context context) {
        super(context);
    }

    public HorizontalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HorizontalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
