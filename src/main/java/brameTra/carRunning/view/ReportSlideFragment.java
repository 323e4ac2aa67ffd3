/*
 * Shows job confirmation totals and a grid of job rows inside a view pager page, then auto-scrolls
 * the grid a page at a time. initPrepare builds the views and hands the fragment itself to the biz
 * as its view, initData starts the load, and the biz calls back through setCarInfo and notifyData.
 * While the grid is scrolling, the pager is paused through the shared listener. The nested timer
 * resumes it when it stops.
 */
package brameTra.carRunning.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dorrora.common.model.BaseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseApp;
import brameTra.base.BaseVpFragment;
import brameTra.carRunning.adapter.ReportSlideAdapter;
import brameTra.enums.ALVActionType;
import brameTra.interfaces.OnTimerTick;
import brameTra.interfaces.OnVpPauseListener;
import brameTra.jobConfirm.biz.AllJobConfirmBiz;
import brameTra.jobConfirm.model.AllJobConfirm;
import brameTra.jobConfirm.model.AllJobConfirmExtraInfo;
import brameTra.jobConfirm.view.IAllJobConfirm;

import net.peldevia.bsms.R;

public class ReportSlideFragment extends BaseVpFragment implements IAllJobConfirm {

    private GridView grid_view;
    /**
     * Created fresh in initData; a stopped schedule drops its Timer, so it cannot be restarted.
     */
    private TimerSchedule timerSchedule;
    /**
     * Adapter position the next tick scrolls to; it advances by pageSize on each tick.
     */
    private int firstVisibleItem = 0;
    /**
     * Static so the static nested TimerSchedule can reach it; setting it on any instance replaces
     * it for every instance.
     */
    private static OnVpPauseListener onVpPauseListener;
    private TextView tv_qty, tv_car_run_num, tv_car_num;
    /**
     * Visible rows per scroll step, measured again on every tick.
     */
    private int pageSize = 0;

    public void setOnVpPauseListener(OnVpPauseListener onVpPauseListener) {
        ReportSlideFragment.onVpPauseListener = onVpPauseListener;
    }

    private List<AllJobConfirm> datas;
    private ReportSlideAdapter adapter;
    private AllJobConfirmBiz mBiz;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a phone that is not a TV gets the phone layout; every other device gets the TV
        // layout.
        if (BaseApp.IsPhone && !BaseApp.isTv) {
            return inflater.inflate(R.layout.fragment_report_silde, container, false);
        } else {
            return inflater.inflate(R.layout.fragment_report_silde_tv, container, false);
        }
    }

    @Override
    protected void initPrepare() {
        // Runs after initView, so getView() returns the inflated layout.
        grid_view = (GridView) getView().findViewById(R.id.grid_view);
        tv_qty = (TextView) getView().findViewById(R.id.tv_qty);
        tv_car_run_num = (TextView) getView().findViewById(R.id.tv_car_run_num);
        tv_car_num = (TextView) getView().findViewById(R.id.tv_car_num);

        //字体改为数字类型字体
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Oswald-Regular.ttf");
        tv_car_num.setTypeface(typeface);
        tv_qty.setTypeface(typeface);
        tv_car_run_num.setTypeface(typeface);

        // The adapter receives this same list object, so the biz must fill it in place for the
        // grid to show the rows.
        datas = new ArrayList<>();
        mBiz = new AllJobConfirmBiz(this);
        adapter = new ReportSlideAdapter(datas, mContext);
        grid_view.setAdapter(adapter);
    }

    @Override
    protected void onInvisible() {
        // Stops auto-scroll when the page leaves view, which also resumes the pager.
        if (timerSchedule != null) {
            timerSchedule.stop();
        }
    }

    @Override
    public void initData() {
        // Built before the request so notifyData has a schedule to start when the rows arrive.
        timerSchedule = new TimerSchedule();
        mBiz.getList(ALVActionType.onRefresh, null);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public List<AllJobConfirm> getDatas() {
        return datas;
    }

    @Override
    public void setDatas(List<AllJobConfirm> datas) {
        this.datas = datas;
    }

    @Override
    public void clearDatas() {
        this.datas.clear();
    }

    @Override
    public void notifyData() {
        adapter.notifyDataSetChanged();
        // With two or fewer rows, nothing is scrolled and the pager is not paused.
        if (datas.size() <= 2) return;
        firstVisibleItem = 0;
        //暂停VP滑动
        onVpPauseListener.onVpPause();
        // The first tick runs at once, then one runs every 8000 ms on the handler's thread.
        timerSchedule.startSchedule(8000, new OnTimerTick() {
            @Override
            public void onTick() {
                //获取页面显示数量,最后一项用于补充数据
                int fv = grid_view.getFirstVisiblePosition();
                // The last visible row is left out so it reappears at the top of the next page.
                // Example: positions 0 to 5 visible gives lv 4 and pageSize 4.
                int lv = grid_view.getLastVisiblePosition() - 1;
                pageSize = lv - fv;
                // Example with 10 rows and pageSize 4: ticks scroll to 0, 4 and 8, and the tick at
                // offset 12 stops the timer and resumes the pager.
                if (firstVisibleItem >= datas.size()) {
                    timerSchedule.stop();
                    //继续VP滑动
                    onVpPauseListener.onVpPlay();
                }
                grid_view.smoothScrollToPosition(firstVisibleItem);
                firstVisibleItem += pageSize;
            }
        });
    }

    @Override
    public void completeRefresh(boolean isLoadingMore, int pagerCount) {
    }

    @Override
    public void setCarInfo(AllJobConfirmExtraInfo info) {

        tv_qty.setText(String.valueOf(info.shipmentQty));
        tv_car_run_num.setText(String.valueOf(info.runQty));
        tv_car_num.setText(String.valueOf(info.carQty));
        // An empty shipment count tells the pager to skip instead of staying on this page.
        if (info.shipmentQty == 0) {
            onVpPauseListener.onVpSkip(2);
        }
    }

    @Override
    public String getDate() {
        return BaseUser.jobDate;
    }

    /**
     * Runs a callback at a fixed rate. A java.util.Timer thread posts a message, and the callback
     * runs on the handler's thread.
     */
    static class TimerSchedule {
        private boolean isStart = false;
        private OnTimerTick onTimerTick;
        /**
         * Bound to the looper of the thread that constructs the schedule, so onTick can touch
         * views when that thread is the UI thread.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    onTimerTick.onTick();
                }
            }
        };
        private Timer timer;

        public TimerSchedule() {
            // A daemon timer thread does not keep the process alive.
            timer = new Timer(true);
        }

        class RequestTimerTask extends TimerTask {
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }

        public void startSchedule(long ms, OnTimerTick callback) {
            isStart = true;
            onTimerTick = callback;
            if (timer != null) {
                // Does nothing once stop has run, because the cancelled Timer has been dropped.
                timer.schedule(new RequestTimerTask(), 0, ms);
            }
        }

        /**
         * A cancelled Timer cannot take new tasks, so it is cleared here, and only the first call
         * resumes the pager.
         */
        public void stop() {
            if (timer != null) {
                //继续VP滑动
                onVpPauseListener.onVpPlay();
                timer.cancel();
                timer = null;
                isStart = false;
            }
        }
    }
}
