/*
 * Runs a callback at a fixed rate on the Handler's thread. A thread from a shared two-thread pool
 * sends message 1 on each period, and the Handler calls onTick. stop() clears isStart and cancels
 * the task. start() schedules it again with the saved period and callback, but only when an
 * earlier task was cancelled.
 */
package brameTra.utils;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import brameTra.interfaces.OnTimerTick;

//定时
public class TimerSchedule {
    /**
     * Shared by every instance; each instance cancels its own scheduled task.
     */
    private static ScheduledExecutorService scheduExec = Executors.newScheduledThreadPool(2);

    private ScheduledFuture<?> future;
    private long period;

    public boolean isStart = false;
    private OnTimerTick onTimerTick;

    /**
     * A Handler built with no Looper binds to the creating thread's Looper, so the object must be
     * built on a thread that has one, and onTick runs there.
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


    public TimerSchedule() {
    }

    /**
     * 监听定时事件
     *
     * @param time 监听时间间隔 毫秒
     */
    public void startSchedule(long time, OnTimerTick onTimerTick) {
        isStart = true;
        this.onTimerTick = onTimerTick;
        this.period = time;
        // Each call replaces the previous periodic task.
        if (future != null) {
            future.cancel(false);
        }
        future = scheduExec.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // isStart is checked on each run, but messages already queued before stop() are
                // still delivered.
                if (isStart) {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        }, 1, time, TimeUnit.MILLISECONDS);
    }

    public void start() {
        isStart = true;
        // Example: start() on a new object only sets isStart, since no task exists yet. After
        // stop(), the task is cancelled, so start() schedules it again.
        if (future != null && future.isCancelled() && onTimerTick != null) {
            startSchedule(period, onTimerTick);
        }
    }

    /**
     * Stops message delivery and cancels the scheduled task; start() schedules it again.
     */
    public void stop() {
        isStart = false;
        if (future != null) {
            future.cancel(false);
        }
    }


}
