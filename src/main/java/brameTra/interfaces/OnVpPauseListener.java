/*
 * Callback with pause and play events, plus a skip event that carries a position.
 */
package brameTra.interfaces;

public interface OnVpPauseListener {
    void onVpPause();

    void onVpPlay();

    void onVpSkip(int position);
}
