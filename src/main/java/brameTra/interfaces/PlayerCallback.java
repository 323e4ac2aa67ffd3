/*
 * Playback callback with play, pause and stop hooks.
 */
package brameTra.interfaces;

/**
 * 播放回调
 */

public interface PlayerCallback {
    void onPlay();

    void onPause();

    void onStop();
}
