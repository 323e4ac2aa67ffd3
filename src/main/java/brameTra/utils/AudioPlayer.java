/*
 * Adapts the three-event listener of Player.playUrl to the caller's PlayerCallback. The start
 * event is dropped, so the callback only hears how playback ended, and the callback must be
 * non-null because both remaining events call it.
 */
package brameTra.utils;

import brameTra.interfaces.IPlayerListener;
import brameTra.interfaces.PlayerCallback;

/**
 * Player for GPS audio clips: callback.onPlay is called when the clip has finished (the list
 * stops its animation then), onStop when it is stopped or replaced.
 */
public class AudioPlayer extends Player {

    public void play(String url, final PlayerCallback callback) {
        playUrl(url, new IPlayerListener() {
            @Override
            public void onPlaying() {
            }

            @Override
            public void onStop() {
                callback.onStop();
            }

            @Override
            public void onCompletion() {
                callback.onPlay();
            }
        });
    }
}
