/*
 * Single no-argument callback invoked for each timer tick.
 */
package brameTra.interfaces;

public interface OnTimerTick {
    void onTick();
}
