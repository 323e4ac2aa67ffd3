/*
 * A single shared player that starts remote clips and a bundled alert sound through MediaManager,
 * and passes on MediaManager's playing state and stop. Starting a clip records the time for other
 * code to compare against.
 */
package brameTra.utils;

import android.content.Context;

import net.peldevia.bsms.R;

/**
 * Plays one intercom voice clip at a time through MediaManager's player and reports its end.
 */
public class VoicePlayer {
    private static final VoicePlayer INSTANCE = new VoicePlayer();
    /** When the last clip was started; push alerts wait 2 s after it. */
    public static long lastPlayTime;

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public void play(String url, final CompleteListener listener) {
        // Stamped before the clip is prepared, so it marks the request, not the moment sound
        // begins.
        lastPlayTime = System.currentTimeMillis();
        MediaManager.getInstance().playSound(url, new IMediaManager() {
            @Override
            public void onCompletion() {
                // A null listener is allowed; the completion is then dropped.
                if (listener != null) listener.onComplete();
            }

            @Override
            public void onPrepare() {
            }
        });
    }

    /** The push message alert sound. */
    public void playAlert(Context context) {
        MediaManager.getInstance().playLocSoundOther(context, R.raw.alert);
    }

    public boolean isPlaying() {
        return MediaManager.getInstance().isPlaying();
    }

    public void stop() {
        MediaManager.getInstance().stop();
    }
}
