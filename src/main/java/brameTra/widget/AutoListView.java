/*
 * ListView with an optional pull-down refresh header and load-more footer, attached by initView
 * according to an ALVRefreshMode; the constructor passes DISABLE, so nothing is attached until
 * setRefreshMode. Touch events move refreshState through DONE, PULL_To_REFRESH, RELEASE_To_REFRESH
 * and REFRESHING, slide the header in by a third of the drag, and call RefreshListener on release
 * past the header height. When scrolling stops with the last row showing, the footer shows
 * progress and LoadListener is called. The caller reports each result back through onDataLoaded,
 * and scroll events are forwarded to an optional ScrollListener.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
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

public class AutoListView extends ListView implements AbsListView.OnScrollListener,
        AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {

    /**
     * Header states held in refreshState; DONE means the header is hidden by a top padding of
     * minus headHeight.
     */
    private static final int RELEASE_To_REFRESH = 0;
    private static final int PULL_To_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int DONE = 3;
    private static final int LOADING = 4;


    private LoadListener loadListener;
    private RefreshListener refreshListener;


    private boolean headerEnabled;
    private boolean footerEnabled;

    private ScrollListener scrollListener;

    /**
     * Height cap in pixels; -1 means no cap (see onMeasure).
     */
    private float maxHeight = -1;

    private Context context;

    private RotateAnimation flipUpAnimation;
    private RotateAnimation flipDownAnimation;

    private LinearLayout headLayout;
    private ProgressBar headProgress;
    private ImageView headArrow;
    private TextView headTipsText;

    private ProgressBar footerProgress;
    private TextView footerStatusText;

    /**
     * Height of the header's content layout, used both as the hide offset and as the drag
     * threshold.
     */
    private int headHeight;

    private int firstVisible;
    /**
     * firstVisible + visibleItemCount from the last onScroll; it equals totalItemCount when the
     * final row, footer included, is on screen.
     */
    private int lastVisible;
    private int totalItemCount;

    /**
     * A gesture counts only once it starts with the first row visible; touchStartY is the y at
     * that moment, and every drag distance is measured from it.
     */
    private boolean touchStarted;
    private int touchStartY;
    private int refreshState;
    /**
     * Set on crossing into RELEASE_To_REFRESH so that falling back animates the arrow down.
     */
    private boolean reachedThreshold;

    /**
     * loadingMore blocks repeat loads until onDataLoaded; endReached, set only by setEndMark(1),
     * stops automatic loading.
     */
    private boolean loadingMore;
    private boolean endReached;
    private static final int FOOTER_IDLE = 0;
    private static final int FOOTER_READY = -1;
    private int footerState;

    private ALVPageID pageId;
    private int maxPageId;

    public AutoListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.AutoListView);
            // Index 0 of the styleable is read as a pixel dimension; if absent, maxHeight stays
            // -1.
            maxHeight = a.getDimension(0, maxHeight);
            a.recycle();
        }
        // DISABLE builds the header and footer views but attaches neither, so the footer views
        // already exist for setEndMark.
        initView(context, ALVRefreshMode.DISABLE, null, false);
    }

    /**
     * Applies the arrow, progress bar and tip text for refreshState. REFRESHING sets the header's
     * top padding to 0, showing it fully, and DONE sets it to minus headHeight, hiding it.
     */
    private void updateHeadState() {
        switch (refreshState) {
            case PULL_To_REFRESH: {
                headProgress.setVisibility(GONE);
                headTipsText.setVisibility(VISIBLE);
                headArrow.clearAnimation();
                headArrow.setVisibility(VISIBLE);
                // Returning below the threshold rotates the arrow from -180 back to 0.
                if (reachedThreshold) {
                    reachedThreshold = false;
                    headArrow.clearAnimation();
                    headArrow.startAnimation(flipDownAnimation);
                    headTipsText.setText(context.getString(R.string.dra_down_to_refresh));
                } else {
                    headTipsText.setText(context.getString(R.string.dra_down_to_refresh));
                }
            }
            break;
            case RELEASE_To_REFRESH: {
                headArrow.setVisibility(VISIBLE);
                headProgress.setVisibility(GONE);
                headTipsText.setVisibility(VISIBLE);
                headArrow.clearAnimation();
                headArrow.startAnimation(flipUpAnimation);
                headTipsText.setText(context.getString(R.string.release_for_refresh));
            }
            break;
            case REFRESHING: {
                headLayout.setPadding(0, 0, 0, 0);
                headProgress.setVisibility(VISIBLE);
                headArrow.clearAnimation();
                headArrow.setVisibility(GONE);
                headTipsText.setText(context.getString(R.string.refreshing));
            }
            break;
            case DONE: {
                headLayout.setPadding(0, negateMargin(headHeight), 0, 0);
                headProgress.setVisibility(GONE);
                headArrow.clearAnimation();
                headArrow.setImageResource(R.drawable.pull_icon_big_down);
                headTipsText.setText(context.getString(R.string.release_for_refresh));
            }
            break;
        }
    }

    /**
     * Starts a load only when the footer is enabled, the last row is visible, scrolling has
     * stopped, the end has not been reached and no load is running. loadingMore is set first, so
     * later idle events do nothing until onDataLoaded clears it.
     */
    private void handleScrollState(AbsListView view, int scrollState) {
        if (!footerEnabled)
            return;
        try {
            if (lastVisible == totalItemCount) {
                if (scrollState == SCROLL_STATE_IDLE && !endReached
                        && !loadingMore) {
                    loadingMore = true;
                    fireLoadMore();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the header and footer, wires the footer's retry tap, and measures the header to get
     * headHeight before hiding it. It then attaches the views according to mode. cancelEvent turns
     * off header dragging, or footer auto-loading for FOOT, but the views are still attached; BOTH
     * enables the footer regardless. It also creates a new ALVPageID and resets refreshState to
     * DONE.
     */
    @SuppressLint("InflateParams")
    private void initView(Context ctx, ALVRefreshMode mode, View headerView, boolean cancelEvent) {
        this.context = ctx;
        pageId = new ALVPageID();
        LayoutInflater inflater = LayoutInflater.from(context);
        headLayout = (LinearLayout) inflater.inflate(R.layout.listview_head,
                null);
        if (headerView != null) {
            headLayout.addView(headerView);
        }
        RelativeLayout contentView = headLayout.findViewById(R.id.head_contentLayout);
        LinearLayout footerView = (LinearLayout) inflater.inflate(R.layout.listview_footer, null);
        footerStatusText = footerView.findViewById(R.id.tv_status);
        footerProgress = footerView.findViewById(R.id.loading);
        footerStatusText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only after a failed load (FOOTER_READY) does the text act as a retry button.
                if (footerState == FOOTER_READY) {
                    loadingMore = true;
                    fireLoadMore();
                }
            }
        });
        headArrow = headLayout.findViewById(R.id.head_arrowImageView);
        headArrow.setMinimumWidth(70);
        headArrow.setMinimumHeight(50);
        headProgress = headLayout.findViewById(R.id.head_progressBar);
        headTipsText = headLayout.findViewById(R.id.head_tipsTextView);
        // The header is not laid out yet, so it is measured by hand to get headHeight.
        measureView(headLayout);
        headHeight = contentView.getMeasuredHeight();
        final int headWidth = headLayout.getMeasuredWidth();
        headLayout.setPadding(0, negateMargin(headHeight), 0, 0);
        headLayout.invalidate();
        switch (mode) {
            case DISABLE:
                break;
            case HEAD:
                headerEnabled = !cancelEvent;
                addHeaderView(headLayout, null, false);
                break;
            case FOOT:
                footerEnabled = !cancelEvent;
                addFooterView(footerView, null, false);
                break;
            case BOTH:
                headerEnabled = !cancelEvent;
                footerEnabled = true;
                addHeaderView(headLayout, null, false);
                addFooterView(footerView, null, false);
                break;
        }
        // A ListView holds one OnScrollListener, so outside listeners go through
        // set_OnScrollListener and receive forwarded events.
        setOnScrollListener(this);
        // The arrow flips to -180 degrees in 250 ms and back to 0 in 200 ms, turning about its
        // centre; fillAfter keeps the final angle.
        flipUpAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(250);
        flipUpAnimation.setFillAfter(true);
        flipDownAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(200);
        flipDownAnimation.setFillAfter(true);
        refreshState = DONE;
    }

    /**
     * Measures a detached view. Width comes from its layout width against an empty unspecified
     * parent spec. Height is exact for a positive pixel height; otherwise it is unconstrained, so
     * the view takes its natural height.
     */
    private void measureView(View v) {
        try {
            ViewGroup.LayoutParams p = v.getLayoutParams();
            if (p == null) {
                p = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
            int lpHeight = p.height;
            int childHeightSpec;
            if (lpHeight > 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                        MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED);
            }
            v.measure(childWidthSpec, childHeightSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a height into the top padding that hides it; for example, 60 becomes -60.
     */
    private int negateMargin(int physicalPixels) {
        return physicalPixels * -1;
    }


    /**
     * Shows the footer spinner, then calls onLoadMore; without a listener it does nothing.
     */
    private void fireLoadMore() {
        if (loadListener != null) {
            setFooterLoading();
            loadListener.onLoadMore();
        }
    }

    private void finishLoadingMore() {
        loadingMore = false;
        setFooterIdle();
    }

    private void resetHeader() {
        refreshState = DONE;
        updateHeadState();
    }

    private void dispatchScroll(AbsListView view, int firstVisibleItem,
                                int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll2(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }

    private void dispatchScrollState(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged2(view, scrollState);
        }
    }

    /**
     * Hides both footer widgets and clears endReached, so setEndMark(1) must come after this.
     */
    private void setFooterIdle() {
        endReached = false;
        footerState = FOOTER_IDLE;
        footerProgress.setVisibility(GONE);
        footerStatusText.setVisibility(GONE);
        footerStatusText.setText(R.string.more);
    }

    /**
     * footerState stays FOOTER_IDLE, so taps cannot start a second load.
     */
    private void setFooterLoading() {
        endReached = false;
        footerState = FOOTER_IDLE;
        footerProgress.setVisibility(VISIBLE);
        footerStatusText.setVisibility(VISIBLE);
        footerStatusText.setText(R.string.more);
    }

    /**
     * Call after each refresh or load completes. It collapses the header, resets the footer if a
     * load was running, then calls pageId.addPageID on success or switches the footer to
     * tap-to-retry on failure. Mark the last page with setEndMark(1) after this call, because the
     * reset clears endReached.
     */
    public void onDataLoaded(boolean success) {
        if (refreshState != DONE) {
            resetHeader();
        }
        if (loadingMore) {
            finishLoadingMore();
        }
        if (success)
            pageId.addPageID();
        else
            setEndMark(FOOTER_READY);
    }

    public int getMaxID() {
        return maxPageId;
    }

    public void fireRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Caps the height only when a cap is set and the offered size reaches it. With maxHeight 300,
     * an offered 500 becomes AT_MOST 300, while an offered 200 passes through unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight <= height && maxHeight > -1)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Float
                            .valueOf(maxHeight).intValue(),
                    MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Records the range used by handleScrollState and onTouchEvent, then forwards it.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        this.firstVisible = firstVisibleItem;
        this.lastVisible = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
        dispatchScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        dispatchScrollState(view, scrollState);
        handleScrollState(view, scrollState);
    }

    /**
     * Runs the header state machine when dragging is enabled, and always passes the event on so
     * normal scrolling still works. The drag d = y - touchStartY is divided by 3. With headHeight
     * 60, d = 90 gives 30: PULL_To_REFRESH with padding -60 + 30 = -30. d = 180 gives 60, which
     * reaches RELEASE_To_REFRESH with padding 0.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (headerEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    if (firstVisible == 0 && !touchStarted) {
                        touchStarted = true;
                        touchStartY = (int) event.getY();
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int y = (int) event.getY();
                    // The list can reach the top mid-move, so the start point can also be taken
                    // here.
                    if (!touchStarted && firstVisible == 0) {
                        touchStarted = true;
                        touchStartY = y;
                    }
                    // No dragging while a refresh runs or before a gesture has started.
                    if ((refreshState == REFRESHING) || !touchStarted
                            || refreshState == LOADING) {
                        break;
                    }
                    // The checks run in sequence, so one move event can change state and then
                    // apply the padding for the new state.
                    if (refreshState == RELEASE_To_REFRESH) {
                        // Keeps the list pinned to its first row while the header is dragged.
                        setSelection(0);
                        if (((y - touchStartY) / 3 < headHeight)
                                && (y - touchStartY > 0)) {
                            refreshState = PULL_To_REFRESH;
                            updateHeadState();
                        } else if (y - touchStartY <= 0) {
                            refreshState = DONE;
                            updateHeadState();
                        }
                    }
                    if (refreshState == PULL_To_REFRESH) {
                        setSelection(0);
                        if ((y - touchStartY) / 3 >= headHeight) {
                            refreshState = RELEASE_To_REFRESH;
                            reachedThreshold = true;
                            updateHeadState();
                        } else if (y - touchStartY <= 0) {
                            refreshState = DONE;
                            updateHeadState();
                        }
                    }
                    if (refreshState == DONE) {
                        if (y - touchStartY > 0) {
                            refreshState = PULL_To_REFRESH;
                            updateHeadState();
                        }
                    }

                    if (refreshState == PULL_To_REFRESH) {
                        headLayout.setPadding(
                                0,
                                negateMargin(headHeight)
                                        + (y - touchStartY) / 3, 0, 0);

                    }
                    if (refreshState == RELEASE_To_REFRESH) {
                        headLayout.setPadding(0, (y - touchStartY) / 3
                                - headHeight, 0, 0);

                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Releasing below the threshold collapses the header; releasing past it starts
                    // the refresh.
                    if (!(refreshState == REFRESHING || refreshState == LOADING)) {
                        if (refreshState == PULL_To_REFRESH) {
                            refreshState = DONE;
                            updateHeadState();
                        }
                        if (refreshState == RELEASE_To_REFRESH) {
                            refreshState = REFRESHING;
                            updateHeadState();
                            fireRefresh();
                        }
                    }
                    // Reset so the next gesture takes a fresh start point.
                    touchStarted = false;
                    reachedThreshold = false;
                    break;
                }
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * FOOTER_READY (-1) shows click_more and enables tap-to-retry. FOOTER_IDLE (0) shows the
     * loading look. 1 shows load_full and sets endReached, which stops auto-loading. Any other
     * value is ignored.
     */
    public void setEndMark(int title) {
        try {
            switch (title) {
                case FOOTER_READY: {
                    endReached = false;
                    footerState = FOOTER_READY;
                    footerProgress.setVisibility(GONE);
                    footerStatusText.setVisibility(VISIBLE);
                    footerStatusText.setText(R.string.click_more);
                    break;
                }
                case FOOTER_IDLE: {
                    setFooterLoading();
                    break;
                }
                case 1:
                    endReached = true;
                    footerState = FOOTER_IDLE;
                    footerProgress.setVisibility(GONE);
                    footerStatusText.setVisibility(VISIBLE);
                    footerStatusText.setText(R.string.load_full);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMaxID(int maxID) {
        this.maxPageId = maxID;
    }

    public void setOnLoadListener(LoadListener l) {
        this.loadListener = l;
    }

    public void setOnRefreshListener(RefreshListener l) {
        this.refreshListener = l;
    }

    /**
     * Reruns initView with the construction context: it attaches newly inflated header and footer
     * views, resets refreshState and starts a fresh ALVPageID; the listeners are kept.
     */
    public void setRefreshMode(ALVRefreshMode refreshMode) {
        initView(context, refreshMode, null, false);
    }

    public void set_OnScrollListener(ScrollListener l) {
        this.scrollListener = l;
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface LoadListener {
        void onLoadMore();
    }

    public interface ScrollListener {
        void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void onScrollStateChanged2(AbsListView view, int scrollState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}
