/*
 * Reads the screen width from the application context's current display metrics.
 */
package brameTra.base;

/** Device facts the shared widgets size themselves by. */
public class BaseInfo {
    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return BaseApp.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
