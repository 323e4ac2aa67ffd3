/*
 * A ListView that always measures to the full height of its items and can add a pull-down refresh
 * header and a load-more footer. init inflates both views, hides the header with a negative top
 * padding equal to its content height, and attaches header, footer, both or neither by
 * ALVRefreshMode; both constructors choose neither, so setRefreshMode enables them. Touch moves
 * drive pullState between DONE, PULL_To_REFRESH, RELEASE_To_REFRESH and REFRESHING, and scroll
 * callbacks start a load at the last row. Callers answer RefreshListener and LoadListener with
 * loadComplete, which resets header and footer.
 */
package brameTra.widget;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import brameTra.enums.ALVRefreshMode;
import brameTra.model.ALVPageID;

import net.peldevia.bsms.R;

public class OnMeasureAutoListView extends ListView implements AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {

    /**
     * Values accepted by setEndMark; RELOAD_CLICKED is also stored in footerState, where the
     * footer text's click listener looks for it.
     */
    private static final int RELOAD_IMMEDIATELY = 0;
    private static final int RELOAD_CLICKED = -1;
    private static final int RELOAD_FULL = 1;

    /**
     * Set from onScroll; a pull is only tracked while it is 0, so the list must be at its top.
     */
    private int firstVisibleItem;
    /**
     * First visible position plus visible count, one past the last visible row; it equals
     * totalItemCount when the last row, footer included, is on screen.
     */
    private int lastVisibleItem;
    private int totalItemCount;
    private LoadListener loadListener; // on click load more
    private RefreshListener refreshListener;
    /**
     * Set only by setEndMark(RELOAD_FULL); while true, scrolling to the end starts no load.
     */
    private boolean endReached; // indicate all data has been loaded
    /**
     * Set before a load request and cleared by loadComplete, blocking further scroll-triggered
     * requests in between.
     */
    private boolean loadingMore; // indicate is it loading
    private boolean headerEnabled; // indicate activate pull down refresh
    private boolean footerEnabled; // indicate activate load more

    private ScrollListener scrollListener; // 处理列表滑动的监听
    /**
     * Height of the header's content layout: the header is hidden by this much negative top
     * padding, and a pull must travel three times this distance to arm a refresh.
     */
    private int headerHeight; // header height
    private int pullState; // pull state
    private Context context;
    private ALVPageID pageId;

    private int maxID; // the maxID of the list
    private LinearLayout headerLayout;

    // footer 属性
    private TextView footerStatusText;
    private ProgressBar footerProgress;
    /**
     * 0 normally, RELOAD_CLICKED while the footer offers a tap to retry.
     */
    private int footerState;

    // header 属性
    private int touchStartY; // pull down start position (Y axis)
    private boolean touchTracking; // is touching
    /**
     * Set on entering RELEASE_To_REFRESH so that falling back to PULL_To_REFRESH plays the arrow's
     * flip-down animation once.
     */
    private boolean flipped; // is arrow up
    private ImageView arrowImage;
    private ProgressBar headerProgress;
    private TextView headerTipsText;
    private RotateAnimation flipUpAnimation;
    private RotateAnimation flipDownAnimation;

    public OnMeasureAutoListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, ALVRefreshMode.DISABLE,  null, false);
    }

    public OnMeasureAutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, ALVRefreshMode.DISABLE, null, false);
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setOnLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void set_OnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the caller's height spec with a very large AT_MOST size so every row is
        // measured and the list reports its full content height, whatever height the parent
        // offers.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
    /**
     * 滑动到底部，且footer 没有加载完成，加载更多
     * @param view
     * @param scrollState
     */
    private void loadMoreIfAtEnd(AbsListView view, int scrollState) {
        if (!footerEnabled)
            return;
        try {
            // Loads only after scrolling settles with the last row visible, when the footer is not
            // marked full and no load is pending; loadingMore is set before notifyLoad so later
            // idle events do not repeat the request.
            if (lastVisibleItem == totalItemCount && scrollState == OnScrollListener.SCROLL_STATE_IDLE && !endReached && !loadingMore) {
                loadingMore = true;
                notifyLoad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures a header that is not yet attached so its height is known before layout.
     */
    private void measureView(View child) {
        try {
            ViewGroup.LayoutParams p = child.getLayoutParams();
            // Views inflated without a parent may have no params, so match-parent width and
            // wrap-content height are assumed.
            if (p == null)
                p = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            //子类用来指定大小
            int childWidthSpec = getChildMeasureSpec(0, 0, p.width);
            int lpHeight = p.height;
            int childHeightSpec;
            // A positive fixed height is measured exactly; wrap-content or match-parent heights
            // are measured UNSPECIFIED so the content decides.
            if (lpHeight > 0)
                childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
            else
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show footer loading view
     */
    private void showFooterLoading() {
        endReached = false;
        footerState = 0;
        footerProgress.setVisibility(View.VISIBLE);
        footerStatusText.setVisibility(View.VISIBLE);
        footerStatusText.setText(R.string.more);
    }

    /**
     * hide footer loading view
     */
    private void hideFooter() {
        endReached = false;
        footerState = 0;
        footerProgress.setVisibility(View.GONE);
        footerStatusText.setVisibility(View.GONE);
        footerStatusText.setText(R.string.more);
    }

    /**
     * reset after load diff end mark
     */
    private void resetLoading() {
        loadingMore = false;
        hideFooter();
    }

    /**
     * 设置末尾的标记
      * @param markClass
     */
    public void setEndMark(int markClass) {
        // Values other than the three marks are ignored. RELOAD_CLICKED shows tappable text
        // without the spinner; RELOAD_FULL sets endReached so no more automatic loads start.
        switch (markClass) {
            case RELOAD_IMMEDIATELY://立即加载更多
                showFooterLoading();
                break;
            case RELOAD_CLICKED:
                endReached = false;
                footerState = -1;
                footerProgress.setVisibility(View.GONE);
                footerStatusText.setVisibility(View.VISIBLE);
                footerStatusText.setText(R.string.click_more);
                break;
            case RELOAD_FULL:
                endReached = true;
                footerState = 0;
                footerProgress.setVisibility(View.GONE);
                footerStatusText.setVisibility(View.VISIBLE);
                footerStatusText.setText(R.string.load_full);
                break;
        }
    }

    /**
     * notify refresh
     */
    public void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * notify load more
     */
    private void notifyLoad() {
        // The footer spinner is shown before the callback so it is visible during the load; with
        // no listener set, nothing is shown or called.
        if (loadListener != null) {
            showFooterLoading();
            loadListener.onLoad();
        }
    }

    /**
     * called when refresh or load more has finished
     */
    public void loadComplete(boolean succes) {
        // Closes either kind of request: the header returns to DONE and is hidden, a pending load
        // hides the footer, then success calls pageId.addPageID() while failure puts the footer
        // into tap-to-retry, after resetLoading so the retry text stays visible.
        if (pullState != DONE) {
            resetPullState();
        }

        if (loadingMore) {
            resetLoading();
        }
        if(succes)
            pageId.addPageID();
        else
            setEndMark(RELOAD_CLICKED);
    }

    private void dispatchScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll3(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void dispatchScrollState(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged3(view, scrollState);
        }
    }

    public void setRefreshMode(ALVRefreshMode mode) {
        // Runs init again with the stored context; the chosen mode's header or footer is enabled
        // because isBottomHidde is false.
        init(context, mode, null, false);
    }

    public void setMaxID(int ID) {
        maxID = ID;
    }

    public int getMaxID() {
        return maxID;
    }

    /**
     * 刷新的状态
     */
    private static final int DONE = 3;
    /**
     * Pull states kept in pullState; DONE is the idle state set by init and after each refresh.
     */
    private static final int RELEASE_To_REFRESH = 0;
    private static final int PULL_To_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int LOADING = 4;

    public interface RefreshListener {
        public void onRefresh();
    }

    public interface LoadListener {
        public void onLoad();
    }

    /**
     * Receives the scroll calls that the list forwards from its own OnScrollListener methods.
     */
    public interface ScrollListener {
        public void onScroll3(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        public void onScrollStateChanged3(AbsListView view, int scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        // Example: first 5 with 4 visible gives 9; with 9 items in total the last one is visible.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
        dispatchScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        dispatchScrollState(view, scrollState);
        // Listeners see the state change before a possible load request.
        loadMoreIfAtEnd(view, scrollState);
    }

    /**
     * 计算listview的 Header 的拉下距离 /3  = 拉的距离
     * 拉下后是多余我们本来 Header 的高度  PullToRefresh
     * 拉超过了多余我们本来 Header 的高度  ReleaseToRefresh
     * @param event
     * @return
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The pull distance is a third of the finger travel. With headerHeight 60, moving 150 px
        // gives 50 < 60, PULL_To_REFRESH and top padding -60 + 50 = -10, so the header is partly
        // shown; moving 180 px gives 60, RELEASE_To_REFRESH and padding 0, fully shown, and
        // further travel adds space above it.
        if (headerEnabled) {
            int y;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (firstVisibleItem == 0 && !touchTracking) {
                        touchTracking = true;
                        touchStartY = (int) event.getY();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    y = (int) event.getY();
                    // A drag that began lower in the list starts tracking once the list reaches
                    // its top, measuring from that point.
                    if (!touchTracking && firstVisibleItem == 0) {
                        touchTracking = true;
                        touchStartY = y;
                    }
                    // While refreshing, moves change nothing until loadComplete resets the state.
                    if (pullState != REFRESHING && touchTracking && pullState != LOADING) {
                        if (pullState == RELEASE_To_REFRESH) {
                            // Keeps the list pinned at its first row while the header is being
                            // stretched.
                            setSelection(0);
                            // Going back under the threshold returns to PULL_To_REFRESH; going
                            // back to or above the start point hides the header.
                            if ((y - touchStartY) / 3 < headerHeight && (y - touchStartY) > 0) {
                                pullState = PULL_To_REFRESH;
                                updateHeaderView();
                            } else if (y - touchStartY <= 0) {
                                pullState = DONE;
                                updateHeaderView();
                            }
                        }
                        if (pullState == PULL_To_REFRESH) {
                            setSelection(0);
                            if ((y - touchStartY) / 3 >= headerHeight) {
                                pullState = RELEASE_To_REFRESH;
                                flipped = true;
                                updateHeaderView();
                            } else if (y - touchStartY <= 0) {
                                pullState = DONE;
                                updateHeaderView();
                            }
                        }
                        // Checked after the two transitions above, so a downward move from DONE
                        // starts a pull and the padding below is applied in the same event.
                        if (pullState == DONE && y - touchStartY > 0) {
                            pullState = PULL_To_REFRESH;
                            updateHeaderView();
                        }
                        if (pullState == PULL_To_REFRESH) {
                            headerLayout.setPadding(0, -1 * headerHeight + (y - touchStartY) / 3, 0, 0); //设置Head的padding Top值
                        }
                        if (pullState == RELEASE_To_REFRESH) {
                            headerLayout.setPadding(0, (y - touchStartY) / 3 - headerHeight, 0, 0);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Releasing short of the threshold hides the header; releasing past it enters
                    // REFRESHING, which keeps the header fully shown, and then calls the refresh
                    // listener.
                    if (pullState != REFRESHING && pullState != LOADING) {
                        if (pullState == PULL_To_REFRESH) {
                            pullState = DONE;
                            updateHeaderView();
                        }
                        if (pullState == RELEASE_To_REFRESH) {
                            pullState = REFRESHING;
                            updateHeaderView();
                            notifyRefresh();
                        }
                    }
                    touchTracking = false;
                    flipped = false;
                    break;
            }
        }
        // The event always reaches ListView so normal scrolling keeps working during and after a
        // pull.
        return super.onTouchEvent(event);
    }

    /**
     * update pull to refresh view
     */
    private void updateHeaderView() {
        // Maps pullState to the header's arrow, spinner, text and padding; for PULL_To_REFRESH and
        // RELEASE_To_REFRESH the padding is left to onTouchEvent.
        switch (pullState) {
            case PULL_To_REFRESH:
                headerProgress.setVisibility(View.GONE);
                headerTipsText.setVisibility(View.VISIBLE);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.VISIBLE);
                // The flip-down animation plays only when coming back from RELEASE_To_REFRESH;
                // flipped is cleared so it plays once.
                if (flipped) {
                    flipped = false;
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(flipDownAnimation);
                    headerTipsText.setText(context.getString(R.string.dra_down_to_refresh));
                } else {
                    headerTipsText.setText(context.getString(R.string.dra_down_to_refresh));
                }
                break;
            case RELEASE_To_REFRESH:
                arrowImage.setVisibility(View.VISIBLE);
                headerProgress.setVisibility(View.GONE);
                headerTipsText.setVisibility(View.VISIBLE);
                arrowImage.clearAnimation();
                arrowImage.startAnimation(flipUpAnimation);
                headerTipsText.setText(context.getString(R.string.release_for_refresh));
                break;
            case REFRESHING:
                headerLayout.setPadding(0, 0, 0, 0);
                headerProgress.setVisibility(View.VISIBLE);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.GONE);
                headerTipsText.setText(context.getString(R.string.refreshing));
                break;
            case DONE:
                // Hides the header again and restores the arrow image.
                headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
                headerProgress.setVisibility(View.GONE);
                arrowImage.clearAnimation();
                arrowImage.setImageResource(R.drawable.pull_icon_big_down);
                headerTipsText.setText(context.getString(R.string.release_for_refresh));
                break;
        }
    }

    /**
     * reset after pull to refresh
     */
    private void resetPullState() {
        pullState = DONE;
        updateHeaderView();
    }


    @SuppressLint("InflateParams")
    private void init(Context context, ALVRefreshMode refreshMode,  View view, boolean isBottomHidde) {
        // Each call inflates new header and footer views and replaces the fields that point at
        // them.
        this.context = context;
        pageId = new ALVPageID();

        LayoutInflater inflater = LayoutInflater.from(context);
        headerLayout = (LinearLayout) inflater.inflate(R.layout.listview_head, null);
        if (view != null) {
            headerLayout.addView(view);
        }
        RelativeLayout headContentLayout = (RelativeLayout) headerLayout.findViewById(R.id.head_contentLayout);

        LinearLayout footLayout = (LinearLayout) inflater.inflate(R.layout.listview_footer, null);
        footerStatusText = (TextView) footLayout.findViewById(R.id.tv_status);
        footerProgress = (ProgressBar) footLayout.findViewById(R.id.loading);

        // Taps on the footer text start a load only in the retry state set by
        // setEndMark(RELOAD_CLICKED).
        footerStatusText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footerState == RELOAD_CLICKED) {
                    loadingMore = true;
                    notifyLoad();
                }
            }
        });

        /** head **/
        arrowImage = (ImageView) headerLayout.findViewById(R.id.head_arrowImageView);
        arrowImage.setMinimumWidth(70);
        arrowImage.setMinimumHeight(50);
        headerProgress = (ProgressBar) headerLayout.findViewById(R.id.head_progressBar);
        headerTipsText = (TextView) headerLayout.findViewById(R.id.head_tipsTextView);

        // The header is measured unattached; its hidden offset uses the inner content layout's
        // height, not the whole header's.
        measureView(headerLayout); /** 进行Head的测量**/
        headerHeight = headContentLayout.getMeasuredHeight();//拿到测量的view的高度
        int headerWidth = headerLayout.getMeasuredWidth();//拿到测量的view的宽度

        headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
        headerLayout.invalidate();

        switch (refreshMode) {
            case HEAD:  //下拉刷新
                // headerEnabled is the inverse of isBottomHidde; BOTH enables the footer
                // regardless of it.
                headerEnabled = !isBottomHidde ? true : false;
                // Header and footer are added as non-selectable items.
                addHeaderView(headerLayout, null, false);
                break;
            case FOOT:  /**上拉加载更多*/
                footerEnabled = !isBottomHidde ? true : false;
                addFooterView(footLayout, null, false);
                break;
            case BOTH:
                headerEnabled = !isBottomHidde ? true : false;
                footerEnabled = true;
                addHeaderView(headerLayout, null, false);
                addFooterView(footLayout, null, false);
                break;
            case DISABLE:
                // don't need do anything
                break;
        }
        // Registering itself replaces any scroll listener set before; outside code follows
        // scrolling through set_OnScrollListener instead.
        setOnScrollListener(this);

        // The arrow turns 180 degrees about its center in 250 ms and keeps that angle through
        // setFillAfter; flipDownAnimation turns it back in 200 ms.
        flipUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(250);
        flipUpAnimation.setFillAfter(true);
        flipDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(200);
        flipDownAnimation.setFillAfter(true);
        pullState = DONE;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
        return false;
    }
}
