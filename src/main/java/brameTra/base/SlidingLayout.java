/*
 * Wraps an activity's content so the user can drag it to the right, starting from the left tenth
 * of the screen, to close the activity. attachToActivity moves the decor view's first child inside
 * this layout, and onInterceptTouchEvent claims horizontal moves that start near the left edge.
 * onTouchEvent then scrolls the content with a negative scrollX. On release the Scroller either
 * returns the content to 0 or carries it a full width off screen, after which computeScroll
 * finishes the activity. A shadow is drawn along the content's left edge.
 */
package brameTra.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Scroller;

import net.peldevia.bsms.R;

/**
 * 可侧滑退出Activity的Layout，当有且仅有一个子View，且手指从
 * 屏幕的左边向右边快速滑动时，会执行Activity.finish();方法
 */
public class SlidingLayout extends FrameLayout {
	/**
	 * Set only by the one-argument constructor.
	 */
	private Context context;
	
	/**
	 * The intercept pass and the touch pass keep separate coordinates; only onTouchEvent uses
	 * isDragging.
	 */
	private int lastY;
	private int downX;
	private int touchDownX;
	private int lastX;
	private boolean isDragging = false;
	private int touchLastX;
	private int touchLastY;

	private Scroller scroller;
	private Activity activity;
	private Drawable shadow;
	private int shadowWidth;

	/**
	 * 绘制阴影
	 */
	private void drawShadow(Canvas canvas) {
		shadow.setBounds(0, 0, shadowWidth, getHeight());
		canvas.save();
		// The shadow is drawn just left of x = 0, where it shows once the content is dragged
		// right.
		canvas.translate(-shadowWidth, 0);
		shadow.draw(canvas);
		canvas.restore();
	}
	
	/**
	 * 初始化属性
	 */
	private void initView(Context context) {
		scroller = new Scroller(context);
		shadow = getResources().getDrawable(R.drawable.left_shadow);
		// density is cast to int before multiplying: 2.75 becomes 2, giving 32 px.
		shadowWidth = (int) getResources().getDisplayMetrics().density * 16;
	}

	/**
	 * 重置当前布局位置
	 */
	private void animateReset() {
		int sx = getScrollX();
		int dx = -getScrollX();
		scroller.startScroll(sx, 0, dx, 0, 300);
		invalidate();
	}

	/**
	 * 滑出屏幕，结束后关闭Activity
	 */
	private void animateFinish() {
		int sx = getScrollX();
		// Width 1080 and scrollX -600 give dx -480, ending at -1080 with the content fully off to
		// the right.
		int dx = -getScrollX() - getWidth();
		scroller.startScroll(sx, 0, dx, 0, 300);
		invalidate();
		hideKeyboard();
	}

	public void attachToActivity(Activity a) {
		this.activity = a;
		ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
		View decorChild = decor.getChildAt(0);
		decor.removeView(decorChild);
		this.addView(decorChild);
		decor.addView(this);
	}
	protected void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	}
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			postInvalidate();
		} else {
			// The activity finishes only after the scroll ends and the content sits at least one
			// width to the right.
			if (-getScrollX() >= getWidth()) {
				activity.finish();
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		drawShadow(canvas);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean result = false;
		int x = (int) ev.getX();// 获取the x coordinate of the touch event.
		int y = (int) ev.getY();// the y coordinate of the touch event.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:// 按下事件
			downX = x;
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:// 移动事件
			int dx = x - lastX;
			int dy = y - lastY;
			// With a width of 1080, the touch must start below x 108 and move more sideways than
			// vertically.
			if (downX < getWidth() / 10 && Math.abs(dx) > Math.abs(dy)) {
				result = true;
			}
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:// 抬起事件
			downX = 0;
			lastX = 0;
			lastY = 0;
			break;
		}
		return result;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDownX = x;
			touchLastX = x;
			touchLastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			int dx = x - touchLastX;
			int dy = y - touchLastY;
			if (isDragging) {
				// dragging
			} else {
				// check if we've moved far enough
				if (touchDownX < getWidth() / 10
						&& Math.abs(dx) > Math.abs(dy)) {
					isDragging = true;
				}
			}
			if (isDragging) {
				// Moving right gives a negative mx. A step that would reach scrollX 0 or more pins
				// the content at 0, so it cannot slide left.
				int mx = touchLastX - (int) ev.getX();
				if (getScrollX() + mx >= 0) {
					scrollTo(0, 0);
				} else {
					scrollBy(mx, 0);
				}
			}
			touchLastX = x;
			touchLastY = y;
			break;
		case MotionEvent.ACTION_UP:
			isDragging = false;
			touchDownX = 0;
			touchLastX = 0;
			touchLastY = 0;
			// With width 1080, a release at scrollX -500 springs back since 500 < 540, while a
			// release at -600 slides out.
			if (-getScrollX() < getWidth() / 2) {
				// 恢复到初始状态
				animateReset();
			} else {
				animateFinish();
			}
			break;
		}
		return true;
	}

	public SlidingLayout(Context context) {
		this(context, null);
		this.context = context;
	}

	public SlidingLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
}
