/*
 * Adds pull-to-refresh and load-more to ExpandableListView and counts loaded pages. A load starts
 * when scrolling rests with the last row on screen or when the tap-to-load footer is tapped,
 * setting loadingMore, showing footer progress and calling the load listener. Touch events move
 * pullState from hidden through pulling and release to refreshing, shifting the header's top
 * padding and calling the refresh listener on release. finishLoad ends a refresh or load by
 * resetting the header and a loading footer, then counts a page or shows tap-to-load; the
 * constructors start in DISABLE mode, so setRefreshMode must attach the header or footer first.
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

public class AutoExpandableListView extends ExpandableListView implements
		AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener,
		AdapterView.OnItemClickListener {

	// ------------------开始变量声明--------------------//
	private Context context;

	// 分页类
	private ALVPageID pageId;
	/*
	 * 下拉状态： 0->释放可刷新 1->下拉中 2->刷新中 3->还原
	 */
	private int pullState;
	private int footState;

	/**
	 * Set only by setEndMark(1); finishLoad never sets it, so the scroll trigger keeps firing
	 * until a caller marks the end.
	 */
	private boolean endReached; // 结束加载
	private boolean headEnabled;// 下拉控件可用
	private boolean footEnabled;// 上拉控件可用
	private boolean tracking;
	private boolean pendingFlip;

	private int firstVisible;// 第一个可见
	private int lastVisible;// 最后一个可见
	private int totalItems;// 总数量
	private int touchStartY;// 滑动的Y点位置
	private int headHeight; // 监听控件头部高

	private int maxID;// 最大ID

	/**
	 * Guards both load triggers against a second start; only stopLoadingMore, reached through
	 * finishLoad, clears it.
	 */
	private boolean loadingMore;// 是否在加载状态

	// 加载更多进度条
	private ProgressBar footProgress;
	private TextView statusText;

	// 刷新
	private LinearLayout headLayout;
	private ProgressBar headProgress;
	private ImageView headArrow;
	private TextView headTipsText;
	private RotateAnimation rotateUp;
	private RotateAnimation rotateDown;

	// 监听器
	private RefreshCallback refreshListener;
	private LoadCallback loadListener;
	private ScrollCallback scrollListener;

	// ------------------结束变量声明---------------------//

	// -----------------开始接口声明--------------------//

	/**
	 * 下拉刷新接口
	 */
	public interface RefreshCallback {
		void onRefresh();
	}

	/**
	 * 上拉加载启口
	 */
	public interface LoadCallback {
		void onLoadMore();
	}

	/**
	 * 监听接口
	 */
	public interface ScrollCallback {
		/*
		 * 滑动回调
		 */
		void onScroll5(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount);

		/*
		 * 状态改变回调
		 */
		void onScrollState(AbsListView view, int scrollState);
	}

	// -----------------结束接口声明---------------------//

	// -----------------开始实现父类中方法------------------//

	public AutoExpandableListView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, ALVRefreshMode.DISABLE, null, false);
	}

	public AutoExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, ALVRefreshMode.DISABLE, null, false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		return false;
	}

	// -----------------结束实现父类中方法------------------//

	/*
	 * 下载判断
	 */
	private void checkLoadMore(AbsListView view, int scrollState) {
		if (footEnabled == false)
			return;
		try {
			// Needs the footer mode, an idle scroll state (0) and the last row shown, e.g. first 8
			// plus 12 visible = 20 = totalItems, with no load running and no end mark.
			if (lastVisible == totalItems && scrollState == 0 && !endReached
					&& !loadingMore) {
				loadingMore = true;
				loadMore();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 初始化控件
	 */
	@SuppressLint("InflateParams")
	private void init(Context context, ALVRefreshMode mode, View header,
			boolean headerEnable) {
		this.context = context;
		// Each init, including every setRefreshMode call, replaces the page counter with a new
		// ALVPageID.
		pageId = new ALVPageID();

		// 刷新头
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		headLayout = (LinearLayout) layoutInflater.inflate(
				R.layout.listview_head, null);

		if (header != null)
			headLayout.addView(header);
		RelativeLayout headContent = (RelativeLayout) headLayout
				.findViewById(R.id.head_contentLayout);

		// 进度
		@SuppressLint("InflateParams")
		LinearLayout footerView = (LinearLayout) layoutInflater.inflate(
				R.layout.listview_footer, null);

		statusText = (TextView) footerView.findViewById(R.id.tv_status);
		footProgress = (ProgressBar) footerView.findViewById(R.id.loading);

		/*
		 * -1为加载更多、1为加载完成、0为进度条
		 */
		statusText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sets loadingMore like the scroll trigger, so repeated taps start one load until
				// finishLoad clears it.
				if (footState == -1 && !loadingMore) {
					loadingMore = true;
					loadMore();
				}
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

		// Top padding of minus the content height keeps the header off screen until pulled.
		headLayout.setPadding(0, -1 * headHeight, 0, 0);
		headLayout.invalidate();

		// headerEnable is false on every call here, so HEAD and BOTH enable pulling and FOOT or
		// BOTH enable the scroll trigger; DISABLE adds no view and sets neither flag.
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

		// Registered to itself; outside scroll listeners go through set_OnScrollListener, since
		// replacing this one would stop the load trigger.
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
	 * 测量view
	 */
	private void measureView(View child) {
		try {
			ViewGroup.LayoutParams params = child.getLayoutParams();
			if (params == null) {
				params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			}
			// Width is measured against an unspecified zero-size parent, and height is exact only
			// for a positive fixed height, else unbounded, so the detached header reports its
			// natural size.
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
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/*
	 * 加载更多
	 */
	private void loadMore() {
		// Needs a load listener; otherwise neither the footer nor any request changes.
		if (loadListener != null) {
			showFooter();
			loadListener.onLoadMore();
		}
	}

	/**
	 * *停止加载更多
	 */
	private void stopLoadingMore() {
		loadingMore = false;
		hideFooter();
	}

	/**
	 * 重置下拉状态
	 */
	private void resetPullState() {
		pullState = 3;
		updateHeader();
	}

	/*
	 * 回调
	 */
	private void dispatchScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (scrollListener != null)
			scrollListener.onScroll5(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
	}

	private void dispatchScrollState(AbsListView view, int scrollState) {
		if (scrollListener != null)
			scrollListener.onScrollState(view, scrollState);
	}

	/*
	 * 隐藏底部
	 */
	private void hideFooter() {
		endReached = false;
		footState = 0;
		// 上拉监听
		footProgress.setVisibility(View.GONE);
		statusText.setVisibility(View.GONE);
		statusText.setText(R.string.more);
	}

	/*
	 * 显示底部图片
	 */
	private void showFooter() {
		endReached = false;
		footState = 0;
		// 上拉监听
		footProgress.setVisibility(View.VISIBLE);
		statusText.setVisibility(View.VISIBLE);
		statusText.setText(R.string.more);
	}

	/**
	 * 下载完成
	 * 
	 * @param nextPage
	 */
	public void finishLoad(boolean nextPage) {
		// Call once per finished refresh or load: a header not already hidden snaps back first,
		// and the footer is hidden only if a load-more was running.
		if (pullState != 3)
			resetPullState();
		if (loadingMore)
			stopLoadingMore();
		// true counts one more page and leaves the footer alone; false switches the footer to
		// tap-to-load instead.
		if (nextPage)
			pageId.addPageID();
		else
			setEndMark(-1);
	}

	/*
	 * 获取最大ID
	 */
	public int getMaxID() {
		return maxID;
	}

	/*
	 * 刷新
	 */
	public void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	/*
	 * 头部滑动处理
	 */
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
			// The reverse turn plays only after the arrow was turned up in release state; coming
			// from hidden, pulling keeps the arrow still.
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

	/*
	 * 是否在滚动
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisible = firstVisibleItem;
		// Equals totalItems only when the last row, footer included, is on screen.
		this.lastVisible = firstVisibleItem + visibleItemCount;
		this.totalItems = totalItemCount;
		dispatchScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	/*
	 * 是否在滚动（滚动是否停止）
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		dispatchScrollState(view, scrollState);
		checkLoadMore(view, scrollState);
	}

	/*
	 * 下拉刷新控制,判断是否释放耗时操作
	 */
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		if (!headEnabled)
			return super.onTouchEvent(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// Releasing in state 1 hides the header; releasing in state 0 shows the refreshing
			// header and calls the refresh listener; during a refresh, release changes nothing.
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
			// A press only begins tracking with row 0 first on screen, recording its Y as the pull
			// origin.
			if (firstVisible == 0 && !tracking) {
				tracking = true;
				touchStartY = (int) event.getY();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int move = (int) event.getY();
			// If the list reaches its top during a drag, tracking starts at this point instead.
			if (!tracking && firstVisible == 0) {
				tracking = true;
				touchStartY = move;
			}
			if (pullState == 2 || !tracking || pullState == 4) {
				break;
			}

			if (pullState == 0) {
				setSelection(0);
				// Travel counts a third: with headHeight 50, drags between 1 and 149 px stay in or
				// fall back to pulling, and going back above the start hides the header.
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
				// From pulling, 150 px of travel for a 50 px header (50 * 3) reaches release state
				// and arms the reverse arrow turn.
				if ((move - touchStartY) / 3 >= headHeight) {
					pullState = 0;
					pendingFlip = true;
					updateHeader();
				} else if (move - touchStartY <= 0) {
					pullState = 3;
					updateHeader();
				}
			}
			// Runs after the blocks above, so a drag starting from hidden becomes pulling and is
			// padded in the same event.
			if (pullState == 3 && move - touchStartY > 0) {
				pullState = 1;
				updateHeader();
			}
			if (pullState == 1) {
				// Header offset tracks a third of the travel: headHeight 50 and a 60 px drag give
				// -50 + 20 = -30.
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

	/**
	 * 设置适配器
	 */
	public void setAdapter(BaseAdapter adapter) {
		super.setAdapter(adapter);
	}

	/*
	 * 设置结束标记
	 */
	public void setEndMark(int status) {
		// Only updates the footer; loadingMore and the header are left to finishLoad, so status -1
		// or 1 alone does not end a running load.
		switch (status) {
		case -1:
			endReached = false;
			footState = -1;
			footProgress.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			statusText.setText(R.string.click_more);
			break;
		case 0:
			showFooter();
			break;
		case 1:
			// Sets endReached, turning the scroll trigger off.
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
	 * 上拉加载
	 */
	public void setOnLoadListener(LoadCallback listener) {
		this.loadListener = listener;
	}

	/*
	 * 下拉刷新
	 */
	public void setOnRefreshListener(RefreshCallback listener) {
		this.refreshListener = listener;
	}

	/*
	 * 设置刷新模式
	 */
	public void setRefreshMode(ALVRefreshMode mode) {
		// Repeats init: a new header, footer and page counter are made and the views added for the
		// new mode, while flags turned on by an earlier mode stay on.
		init(context, mode, null, false);
	}

	/*
	 * 设置滚动回调
	 */
	public void set_OnScrollListener(ScrollCallback callback) {
		this.scrollListener = callback;
	}
}
