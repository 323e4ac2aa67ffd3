/*
 * Playback callback reporting playing, stop and completion as separate events.
 */
package brameTra.interfaces;

public interface IPlayerListener {
    void onPlaying();

    void onStop();

    void onCompletion();
}
