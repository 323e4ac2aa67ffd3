/*
 * Shows a grid of job confirmations with three summary counters and, when there are more than two
 * jobs, pages the grid automatically every eight seconds. lazyLoad creates the scroller and asks
 * AllJobConfirmBiz, which was given this fragment as its view, to load; items, change notices and
 * counters come back through setItems, notifyChanged and showExtraInfo. notifyChanged starts the
 * timer, whose ticks AutoScroller hands to the thread that created it, and each tick advances the
 * grid by roughly a screenful. The static statusListener is shared by every instance and must be
 * set before loading, since notifyChanged, showExtraInfo and stopScrolling call it without a null
 * check.
 */
package brameTra.carRunning.view;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseApp;
import brameTra.base.BaseFragment;
import brameTra.base.UserSession;
import brameTra.carRunning.adapter.JobConfirmAdapter;
import brameTra.enums.ALVActionType;
import brameTra.interfaces.SimpleCallback;
import brameTra.interfaces.StateCallback;
import brameTra.jobConfirm.biz.AllJobConfirmBiz;
import brameTra.jobConfirm.model.AllJobConfirm;
import brameTra.jobConfirm.model.AllJobConfirmExtraInfo;
import brameTra.jobConfirm.view.AllJobConfirmView;

import net.peldevia.bsms.R;

public class CarRunningFragment extends BaseFragment implements AllJobConfirmView {
    private AllJobConfirmBiz jobBiz;
    private List<AllJobConfirm> jobs;
    private JobConfirmAdapter adapter;

    private GridView gridView;
    private AutoScroller scroller;
    private int scrollPosition = 0;
    private int visibleCount = 0;
    private static StateCallback statusListener;

    private TextView qtyText;
    private TextView runNumText;
    private TextView carNumText;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Large screens that are not tablets get fragment_report_silde; every other device gets
        // the _tv variant.
        if (BaseApp.isLargeScreen && !BaseApp.isTablet) {
            view = inflater.inflate(R.layout.fragment_report_silde, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_report_silde_tv, container, false);
        }
        return view;
    }

    @Override
    protected void initViews() {
        gridView = (GridView) getView().findViewById(R.id.grid_view);
        qtyText = (TextView) getView().findViewById(R.id.tv_qty);
        runNumText = (TextView) getView().findViewById(R.id.tv_car_run_num);
        carNumText = (TextView) getView().findViewById(R.id.tv_car_num);

        // The Oswald font from assets is applied to the three counters only.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Oswald-Regular.ttf");
        carNumText.setTypeface(typeface);
        qtyText.setTypeface(typeface);
        runNumText.setTypeface(typeface);

        // The adapter is built on this initial empty list; setItems later replaces the jobs field
        // with the list it is given.
        jobs = new ArrayList<>();
        jobBiz = new AllJobConfirmBiz(this, context);
        adapter = new JobConfirmAdapter(jobs, context);
        gridView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // A fresh AutoScroller per load matters: once stopScrolling nulls its timer,
        // startScrolling on that same instance schedules nothing.
        scroller = new AutoScroller();
        jobBiz.loadAllJobConfirms(ALVActionType.onRefresh);
    }

    @Override
    public void setItems(List<AllJobConfirm> items) {
        jobs = items;
    }

    @Override
    protected void onUserInvisible() {
        // scroller is null until lazyLoad has run, so this guard covers the fragment being hidden
        // before the first load.
        if (scroller != null) {
            scroller.stopScrolling();
        }
    }

    /**
     * Writes a static field, so the last listener set is the one used by every instance and by
     * AutoScroller.
     */
    public void setStatusListener(StateCallback listener) {
        statusListener = listener;
    }
    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
        // Two items or fewer are left unscrolled, and the listener gets no onStart.
        if (jobs.size() <= 2) {
            return;
        }
        scrollPosition = 0;
        statusListener.onStart();
        // The first tick fires immediately with delay 0 and scrolls to position 0; later ticks
        // come every 8000 ms.
        scroller.startScrolling(8000, new SimpleCallback() {
            @Override
            public void onComplete() {
                int firstPosition = gridView.getFirstVisiblePosition();
                // With positions 0 through 5 visible, visibleCount is (5 - 1) - 0 = 4, so
                // scrollPosition advances by 4 per tick.
                int lastPosition = gridView.getLastVisiblePosition() - 1;
                visibleCount = lastPosition - firstPosition;
                // Once the target passes the end the timer is cancelled, but the scroll call below
                // still runs for this tick; stopScrolling itself also calls onStop.
                if (scrollPosition >= jobs.size()) {
                    scroller.stopScrolling();
                    statusListener.onStop();
                }
                gridView.smoothScrollToPosition(scrollPosition);
                scrollPosition += visibleCount; // 以可见的item个数，作为滑动参照
            }
        });
    }

    @Override
    public List<AllJobConfirm> getItems() {
        return jobs;
    }

    @Override
    public void showExtraInfo(AllJobConfirmExtraInfo info) {
        qtyText.setText(String.valueOf(info.shipmentQty));
        runNumText.setText(String.valueOf(info.runQty));
        carNumText.setText(String.valueOf(info.carQty));
        if (info.shipmentQty == 0) {
            // A shipment quantity of zero reports state 2 to the listener; any other value reports
            // nothing.
            statusListener.onStateChanged(2);
        }
    }

    @Override
    public String getVkey() {
        return UserSession.deviceId;
    }

    @Override
    public void onLoadResult(boolean success, int rows) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Turns periodic timer ticks into callback calls on the thread that created the scroller.
     */
    static class AutoScroller {

        /**
         * A daemon timer, so it does not keep the process alive; stopScrolling cancels and nulls
         * it, and it cannot be rescheduled afterwards.
         */
        private Timer timer = new Timer(true);

        @SuppressLint("HandlerLeak")
        private Handler uiHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        callback.onComplete();
                        break;
                }
            }
        };

        private SimpleCallback callback;

        public void startScrolling(long milliseconds, SimpleCallback callback) {
            // Replaces any earlier callback; the task is scheduled only while the timer has not
            // been stopped.
            this.callback = callback;
            if (timer != null) {
                timer.schedule(new ScrollTask(), 0, milliseconds);
            }
        }

        public void stopScrolling() {
            if (timer != null) {
                // Notifies the static listener before cancelling; a second call finds timer null
                // and does nothing.
                statusListener.onStop();
                timer.cancel();
                timer = null;
            }
        }

        class ScrollTask extends TimerTask {
            @Override
            public void run() {
                // Runs on the timer thread, so it only posts a message instead of touching views.
                Message message = new Message();
                message.what = 1;
                uiHandler.sendMessage(message);
            }
        }
    }

}
