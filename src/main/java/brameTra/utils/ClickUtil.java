/*
 * One static timestamp is shared by every caller, so a tap anywhere blocks all guarded actions for
 * a second.
 */
package brameTra.utils;

import android.os.SystemClock;

/** Guards actions against repeated taps. */
public class ClickUtil {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /** True when the click is allowed: at least a second after the last allowed one; a quicker repeat gives false. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        // Refused taps don't move the window: after a tap allowed at 5000 ms, 5600 is refused and
        // 6000 passes.
        lastClickTime = now;
        return true;
    }
}
