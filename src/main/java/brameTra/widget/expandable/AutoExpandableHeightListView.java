/*
 * Extends ExpandableListView with pull-to-refresh and load-more, and caps its measured height at
 * 1180 pixels. Scroll callbacks record the visible window; when scrolling rests with the last row
 * on screen, loadMore shows footer progress and calls the load listener, and a later setEndMark
 * with a nonzero status clears the in-progress flag. Touch events move pullState between hidden,
 * pulling, release and refreshing, shifting the header's top padding and calling the refresh
 * listener on release. Both constructors leave pulling and loading off until setRefreshMode
 * attaches the header or footer.
 */
package brameTra.widget.expandable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import brameTra.enums.ALVRefreshMode;
import brameTra.model.ALVPageID;

import net.peldevia.bsms.R;

public class AutoExpandableHeightListView extends ExpandableListView implements
		AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener,
		AdapterView.OnItemClickListener {
	private Context context;

	// ------------------变量声明实始--------------------//
	private int footState;// 上拉状态
	/**
	 * Header state: 3 hidden, 1 pulling, 0 pulled far enough to refresh on release, 2 refreshing;
	 * onTouchEvent changes it and updateHeader draws it.
	 */
	private int pullState;// 下拉状态

	private int headHeight;

	private int firstVisible;// 第一个可见
	/**
	 * One past the last visible index, so it equals totalItems once the final row, footer
	 * included, is on screen.
	 */
	private int lastVisible;// 最后一个可见
	private int totalItems;

	private ProgressBar footProgress;
	private TextView statusText;

	private LinearLayout headLayout;
	private ProgressBar headProgress;
	private ImageView headArrow;
	private TextView headTipsText;

	private RotateAnimation rotateUp;
	private RotateAnimation rotateDown;

	private boolean endReached; // 全部加载完成
	private boolean headEnabled;// 下拉控件可用
	private boolean footEnabled;// 上拉控件可用
	/**
	 * True from a touch seen with the list at its top until ACTION_UP; pull distance is only
	 * handled while it is set.
	 */
	private boolean tracking;
	/**
	 * Set when the arrow turns up on entering release state, so dropping back to pulling plays
	 * rotateDown once.
	 */
	private boolean pendingFlip;

	private int touchStartY;

	private int maxID;

	/**
	 * Set true when a load starts and cleared when setEndMark reports a finished load, so the
	 * scroll trigger fires once per load.
	 */
	private boolean loadingMore;

	private RefreshCallback refreshListener;
	private LoadCallback loadListener;
	private ScrollCallback scrollListener;

	// -----------------变量声明结束--------------------//

	// -----------------接口定义开始--------------------//
	/*
	 * 下载更多监听器
	 */
	public interface LoadCallback {
		public void onLoadMore();

	}

	/*
	 * 刷新监听器
	 */
	public interface RefreshCallback {
		public void onRefresh();
	}

	/*
	 * 滚动监听器
	 */
	public interface ScrollCallback {
		void onScroll4(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount);

		void onScrollState(AbsListView view, int scrollState);
	}

	// -----------------接口定义结束--------------------//

	public AutoExpandableHeightListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context, ALVRefreshMode.DISABLE, null, false);
	}

	public AutoExpandableHeightListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, ALVRefreshMode.DISABLE, null, false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		return;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		return false;
	}

	/*
	 * 下载判断
	 */
	private void checkLoadMore(AbsListView view, int scrollState) {
		if (footEnabled == false)
			return;
		try {
			// Loads only when scrolling is idle (state 0) with the last row shown, e.g. first 5
			// plus 10 visible = 15 = totalItems, and no load is running or marked finished.
			if (lastVisible == totalItems && scrollState == 0 && !endReached
					&& !loadingMore) {
				// Set before calling out so later idle events during the load do nothing; only
				// setEndMark with a nonzero status clears it.
				loadingMore = true;
				loadMore();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 控件初始化
	 */
	@SuppressLint("InflateParams")
	private void init(Context context, ALVRefreshMode mode, View header,
			boolean headerEnable) {
		this.context = context;
		new ALVPageID();
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		headLayout = (LinearLayout) layoutInflater.inflate(
				R.layout.listview_head, null);
		if (header != null)
			headLayout.addView(header);
		RelativeLayout headContent = (RelativeLayout) headLayout
				.findViewById(R.id.head_contentLayout);

		@SuppressLint("InflateParams")
		LinearLayout footerView = (LinearLayout) layoutInflater.inflate(
				R.layout.listview_footer, null);

		statusText = (TextView) footerView.findViewById(R.id.tv_status);
		footProgress = (ProgressBar) footerView.findViewById(R.id.loading);

		// Tapping the footer text loads again only while footState is -1, the tap-to-load state
		// set by setEndMark(-1).
		statusText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (footState == -1)
					loadMore();
			}
		});

		headArrow = (ImageView) headLayout
				.findViewById(R.id.head_arrowImageView);
		headArrow.setMinimumWidth(70);
		headArrow.setMinimumHeight(50);
		headProgress = (ProgressBar) headLayout
				.findViewById(R.id.head_progressBar);
		headTipsText = (TextView) headLayout
				.findViewById(R.id.head_tipsTextView);

		measureView(headLayout);
		headHeight = headContent.getMeasuredHeight();
		headLayout.getMeasuredWidth();

		// A negative top padding equal to the content height pushes the header out of view until a
		// pull shrinks it.
		headLayout.setPadding(0, -1 * headHeight, 0, 0);
		headLayout.invalidate();

		// With headerEnable false, as every call here passes, HEAD and BOTH turn pull tracking on
		// and FOOT or BOTH turn the scroll trigger on; DISABLE adds nothing and changes neither
		// flag.
		switch (mode) {
		case HEAD:
			headEnabled = !headerEnable;
			addHeaderView(headLayout, null, false);
			break;
		case FOOT:
			footEnabled = !headerEnable;
			addFooterView(footerView, null, false);
			break;
		case BOTH:
			headEnabled = !headerEnable;
			footEnabled = true;
			addHeaderView(headLayout, null, false);
			addFooterView(footerView, null, false);
			break;
		}

		// This view listens to its own scrolling; outside code uses set_OnScrollListener, since
		// another setOnScrollListener call would cut off the load trigger.
		setOnScrollListener(this);
		rotateUp = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setInterpolator(new LinearInterpolator());
		rotateUp.setDuration(250);
		rotateUp.setFillAfter(true);

		rotateDown = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setInterpolator(new LinearInterpolator());
		rotateDown.setDuration(200);
		rotateDown.setFillAfter(true);

		pullState = 3;
	}

	/*
	 * measureView
	 */
	private void measureView(View child) {
		try {
			ViewGroup.LayoutParams params = child.getLayoutParams();
			if (params == null) {
				params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0,
					params.width);
			int lpHeight = params.height;
			int childHeightSpec;
			if (lpHeight > 0) {
				childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
						MeasureSpec.EXACTLY);
			} else {
				childHeightSpec = MeasureSpec.makeMeasureSpec(0,
						MeasureSpec.UNSPECIFIED);
			}
			child.measure(childWidthSpec, childHeightSpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadMore() {
		if (loadListener != null) {
			showFooterMore();
			loadListener.onLoadMore();
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		if (!headEnabled) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// On release a partial pull (1) snaps back hidden, while a full pull (0) switches to
			// refreshing and calls the refresh listener; a refresh in progress is left alone.
			if (pullState != 2 && pullState != 4) {
				if (pullState == 1) {
					pullState = 3;
					updateHeader();
				}
				if (pullState == 0) {
					pullState = 2;
					updateHeader();
					notifyRefresh();
				}
			}
			tracking = false;
			pendingFlip = false;
			break;
		case MotionEvent.ACTION_DOWN:
			// Tracking starts only while the first visible row is index 0, so pulls are measured
			// from the top of the list.
			if (firstVisible == 0 && !tracking) {
				tracking = true;
				touchStartY = (int) event.getY();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int move = (int) event.getY();
			if (!tracking && firstVisible == 0) {
				tracking = true;
				touchStartY = move;
			}
			if (pullState == 2 || !tracking || pullState == 4) {
				break;
			}

			if (pullState == 0) {
				setSelection(0);
				// Finger travel is divided by 3 as resistance: with headHeight 60, a drag under
				// 180 px falls back to pulling, and moving above the start point hides the header.
				if ((move - touchStartY) / 3 < headHeight
						&& move - touchStartY > 0) {
					pullState = 1;
					updateHeader();
				} else if (move - touchStartY <= 0) {
					pullState = 3;
					updateHeader();
				}
			}
			if (pullState == 1) {
				setSelection(0);
				// Reaching three header heights of travel, e.g. 180 px for 60, switches to release
				// state and arms the arrow's reverse turn.
				if ((move - touchStartY) / 3 >= headHeight) {
					pullState = 0;
					pendingFlip = true;
					updateHeader();
				} else if (move - touchStartY <= 0) {
					pullState = 3;
					updateHeader();
				}
			}
			// Checked after the other two blocks, so a move from hidden enters pulling and gets
			// its padding in the same event.
			if (pullState == 3 && move - touchStartY > 0) {
				pullState = 1;
				updateHeader();
			}
			if (pullState == 1) {
				// Padding follows the finger: with headHeight 60 and a 90 px drag, -60 + 30 = -30
				// shows half the header.
				headLayout.setPadding(0, -1 * headHeight + (move - touchStartY)
						/ 3, 0, 0);
			}
			if (pullState == 0) {
				headLayout.setPadding(0, (move - touchStartY) / 3 - headHeight,
						0, 0);
			}
			break;
		}
		return super.onTouchEvent(event);
	}

	private void updateHeader() {
		switch (pullState) {
		case 0:
			headArrow.setVisibility(View.VISIBLE);
			headProgress.setVisibility(View.GONE);
			headTipsText.setVisibility(View.VISIBLE);
			headArrow.clearAnimation();
			headArrow.startAnimation(rotateUp);
			headTipsText.setText(context.getString(R.string.release_for_refresh));
			break;
		case 1:
			headProgress.setVisibility(View.GONE);
			headTipsText.setVisibility(View.VISIBLE);
			headArrow.clearAnimation();
			headArrow.setVisibility(View.VISIBLE);
			// The reverse rotation plays only if the arrow had turned up, so entering pulling from
			// hidden leaves it unrotated.
			if (pendingFlip) {
				pendingFlip = false;
				headArrow.clearAnimation();
				headArrow.startAnimation(rotateDown);
				headTipsText.setText(context
						.getString(R.string.dra_down_to_refresh));
			} else {
				headTipsText.setText(context
						.getString(R.string.dra_down_to_refresh));
			}
			break;
		case 2:
			headLayout.setPadding(0, 0, 0, 0);
			headProgress.setVisibility(View.VISIBLE);
			headArrow.clearAnimation();
			headArrow.setVisibility(View.GONE);
			headTipsText.setText(context.getString(R.string.refreshing));
			break;
		case 3:
			headLayout.setPadding(0, -1 * headHeight, 0, 0);
			headProgress.setVisibility(View.GONE);
			headArrow.clearAnimation();
			headArrow.setImageResource(R.drawable.pull_icon_big_down);
			headTipsText
					.setText(context.getString(R.string.release_for_refresh));
			break;
		}
	}

	private void dispatchScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (scrollListener != null)
			scrollListener.onScroll4(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
	}

	private void dispatchScrollState(AbsListView view, int scrollState) {
		if (scrollListener != null)
			scrollListener.onScrollState(view, scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisible = firstVisibleItem;
		this.lastVisible = firstVisibleItem + visibleItemCount;
		this.totalItems = totalItemCount;
		dispatchScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		dispatchScrollState(view, scrollState);
		checkLoadMore(view, scrollState);
	}

	private void showFooterMore() {
		endReached = false;
		footState = 0;
		// 上拉监听
		footProgress.setVisibility(View.VISIBLE);
		statusText.setVisibility(View.VISIBLE);
		statusText.setText(R.string.more);
	}

	/*
	 * 获取最大ID
	 */
	public int getMaxID() {
		return maxID;
	}

	/*
	 * 刷新数据
	 */
	public void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The incoming height spec is ignored entirely, so even an exact height from the parent
		// becomes at most 1180.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(
				1180, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

	public void setAdapter(BaseAdapter adapter) {
		super.setAdapter(adapter);
	}

	/*
	 * 设置结束标记
	 */
	public void setEndMark(int status) {
		// Any nonzero status ends the running load: loadingMore is cleared and a refreshing header
		// is hidden; status 0 only shows progress and keeps the load flagged.
		if (status != 0) {
			loadingMore = false;
			if (pullState == 2) {
				pullState = 3;
				updateHeader();
			}
		}
		switch (status) {
		case -1:
			endReached = false;
			footState = -1;
			footProgress.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			statusText.setText(R.string.click_more);
			break;
		case 0:
			showFooterMore();
			break;
		// All data loaded: endReached stops the scroll trigger from firing.
		case 1:
			endReached = true;
			footState = 0;
			footProgress.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			statusText.setText(R.string.load_full);
			break;
		}

	}

	/*
	 * 设置最大ID
	 */
	public void setMaxID(int maxID) {
		this.maxID = maxID;
	}

	/*
	 * 设置下载更多监听器
	 */
	public void setOnLoadListener(LoadCallback listener) {
		this.loadListener = listener;
	}

	/*
	 * 设置刷新监听器
	 */
	public void setOnRefreshListener(RefreshCallback listener) {
		this.refreshListener = listener;
	}

	/*
	 * 设置刷新模式
	 */
	public void setRefreshMode(ALVRefreshMode mode) {
		// Runs init again, inflating a new header and footer and adding them for the new mode;
		// flags turned on by an earlier mode stay on.
		init(context, mode, null, false);
	}

	/*
	 * 设置滚动监听器
	 */
	public void set_OnScrollListener(ScrollCallback callback) {
		this.scrollListener = callback;
	}

}
