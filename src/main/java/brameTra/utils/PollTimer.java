/*
 * A self-rescheduling Runnable on a main-looper Handler. The running and paused flags are checked
 * on every tick, so a stale post after stop or pause does nothing.
 */
package brameTra.utils;

import android.os.Handler;
import android.os.Looper;

import brameTra.interfaces.SimpleCallback;

/**
 * Runs a callback on the main thread at once and then every interval until stopped; pause keeps
 * it scheduled-off until resume.
 */
public class PollTimer {
    public boolean running;
    public boolean paused;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval;
    private SimpleCallback callback;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || paused) return;
            // The next tick is posted only after the callback returns: with 5000 ms and a 200 ms
            // callback, runs are about 5200 ms apart.
            callback.onComplete();
            // The callback may have stopped or paused the timer.
            if (running && !paused) handler.postDelayed(this, interval);
        }
    };

    public void start(long intervalMillis, SimpleCallback callback) {
        // Restarting drops any pending tick, so two loops never run at once.
        stop();
        this.interval = intervalMillis;
        this.callback = callback;
        running = true;
        handler.post(tick);
    }

    public void schedule(long intervalMillis, SimpleCallback callback) {
        start(intervalMillis, callback);
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (running && paused) {
            paused = false;
            // Resuming fires the callback right away, not after the rest of the interval.
            handler.post(tick);
        }
    }

    public void stop() {
        running = false;
        paused = false;
        handler.removeCallbacks(tick);
    }
}
