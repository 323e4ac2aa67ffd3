package brameTra.utils;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import brameTra.interfaces.OnTimerTick;

//定时
public class TimerSchedule {
    /**
     * Shared by every instance; scheduled tasks are never cancelled, only muted by isStart.
     */
    private static ScheduledExecutorService scheduExec = Executors.newScheduledThreadPool(2);

    public boolean isStart = false;
    private OnTimerTick onTimerTick;

    /**
     * Posts ticks to the thread that created the instance.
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
        // Each call adds another periodic task; calling it twice doubles the ticks.
        scheduExec.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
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
    }

    /**
     * Only stops message delivery; the scheduled task keeps running.
     */
    public void stop() {
        isStart = false;
    }


}
