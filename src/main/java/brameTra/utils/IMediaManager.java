/*
 * Callback for MediaManager playback; onCompletion also marks a stop or a failure.
 */
package brameTra.utils;

public interface IMediaManager {
    void onCompletion();
    void onPrepare();
}
