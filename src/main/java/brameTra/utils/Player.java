/*
 * Wraps one MediaPlayer that either streams a URL or plays a raw resource, and passes its states
 * to an IPlayerListener. playUrl tells the listener onStop then onPlaying, resets the player and
 * prepares it asynchronously, and onPrepared starts it. pause, stop, release and natural
 * completion are reported to the listener as well. An error releases the player, and the next
 * playUrl or pauseOrPlay creates it again. playRes shares MediaManager.lastWarnTime as a throttle
 * with a 2-second gap.
 */
package brameTra.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

import brameTra.interfaces.IPlayerListener;

public class Player implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    private MediaPlayer mediaPlayer;
    private IPlayerListener iPlayerListener;

    /**
     * A failure here is printed and leaves mediaPlayer null, which later calls handle by creating
     * the player again.
     */
    public Player() {
        try {
            initPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseOrPlay() {
        try {
            if (mediaPlayer == null) {
                initPlayer();
            }
            // Toggles on the player's current state, so a paused player resumes and a playing one
            // pauses.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPlayer() {
        Log.e("mediaPlayer", " initPlayer");
        // Buffering, prepared and completion callbacks come back to this object.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    public void playUrl(String videoUrl, IPlayerListener iPlayerListener) {
        try {
            // A null or empty URL returns before the listener or the player is touched.
            if (videoUrl == null || videoUrl.equals("")) {
                Log.e("mediaPlayer", " url == null");
                return;
            }
            if (mediaPlayer == null) {
                Log.e("mediaPlayer", " mediaPlayer == null");
                initPlayer();
            }
            this.iPlayerListener = iPlayerListener;
            // The listener hears onStop then onPlaying before the new source loads, so onPlaying
            // means loading has begun.
            iPlayerListener.onStop();
            iPlayerListener.onPlaying();
            // reset() is required before a player that was used before accepts a new data source.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        // The listener is told onStop even when there is no player.
        if (iPlayerListener != null) {
            iPlayerListener.onStop();
        }
        // Skips the player after release(), since mediaPlayer is then null.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        Log.e("mediaPlayer", " stop");
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            if (iPlayerListener != null) {
                iPlayerListener.onStop();
            }
        }
    }

    public void release() {
        Log.e("mediaPlayer", "release");
        if (mediaPlayer != null) {
            // The field is set to null so that later calls create a fresh player. The listener
            // then gets onCompletion, so a release reads to it as the end of playback.
            mediaPlayer.release();
            mediaPlayer = null;
            if (iPlayerListener != null) {
                iPlayerListener.onCompletion();
            }
        }

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        Log.e("mediaPlayer", "onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (iPlayerListener != null) {
            iPlayerListener.onCompletion();
        }
        Log.e("mediaPlayer", "onCompletion");
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // percent runs from 0 to 100 and is only logged.
        Log.e("mediaPlayer", percent + " buffer");
    }

    public void playRes(Context context, int id) {
        try {
            Log.e("mediaPlayer", " playRes");
            long curTime = System.currentTimeMillis();
            // Example: after a MediaManager alarm at t, a call at t+2500 plays because 2500 >=
            // 2000. That call stamps the time again, which then holds back MediaManager alarms for
            // 4 seconds.
            if (MediaManager.lastWarnTime > 0 && (curTime - MediaManager.lastWarnTime) < 2000) {
                return;
            }
            MediaManager.lastWarnTime = System.currentTimeMillis();
            // Releases the previous player before replacing the field.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // MediaPlayer.create returns an already prepared player, or null on failure. With
            // null, start() throws and the catch below prints the error.
            mediaPlayer = MediaPlayer.create(context, id);
            mediaPlayer.start();
            // Only the completion callback is wired on this player. The buffering and prepared
            // listeners from initPlayer stayed on the player that was replaced.
            mediaPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("mediaPlayer", " onError");
        // Returning true keeps the platform from also calling onCompletion. release() sends
        // onCompletion to the listener itself.
        release();
        return true;
    }
}
