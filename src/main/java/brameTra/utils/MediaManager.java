/*
 * Holds one lazily created instance that plays audio files through a single MediaPlayer and plays
 * short alarm sounds as Ringtones. playSound stops any current sound, resets the player and
 * prepares it asynchronously, and onPrepared then starts it. A natural end, a stop while playing,
 * and an error each reach the current IMediaManager as onCompletion. lastWarnTime is static and
 * public, and Player.playRes reads and sets it too. Alarms here are spaced at least 4 seconds
 * apart and Player.playRes allows 2 seconds, so each one can hold back the other.
 */
package brameTra.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.io.IOException;

import net.peldevia.bsms.R;

/**
 * 媒体管理
 * MediaManager.getInstance().playSound(getFilesDir()+"/record.amr",this);
 */
public class MediaManager implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    /**
     * The single shared instance; release() replaces it with a fresh one.
     */
    private static MediaManager mInstance;
    private MediaPlayer mPlayer;

    private boolean isPause;
    private Ringtone mRingtone;
    private IMediaManager iMediaManager;
    private final String TAG = "MediaManager";

    private MediaManager() {
        initialized();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance, and with it one
     * MediaPlayer.
     */
    public static synchronized MediaManager getInstance() {
        if (mInstance == null) {
            mInstance = new MediaManager();
        }
        return mInstance;
    }

    /**
     * @描述 初始化
     */
    private void initialized() {
        // This object is the completion, error and prepared listener. playSound calls this again
        // when release() has set the player to null.
        mPlayer = new MediaPlayer();
        // 设置播放录音
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 不循环播放
        mPlayer.setLooping(false);
        // 设置播放完毕
        mPlayer.setOnCompletionListener(this);
        // 设置播放错误
        mPlayer.setOnErrorListener(this);
        // 设置当mediaplayer准备号时 监听
        mPlayer.setOnPreparedListener(this);
    }

    //上一次报警声时间 4s
    public static long lastWarnTime = 0;


    /**
     * 报警声
     *
     * @param context
     */
    public void playLocSound(Context context) {
            long curTime = System.currentTimeMillis();
            // Zero means no alarm has played yet. Example: an alarm at t=10000 ms blocks a call at
            // 13000 (gap 3000 < 4000), while a call at 14000 plays.
            if (lastWarnTime > 0 && (curTime - lastWarnTime) < 4000) {
                return;
            }
            // The ringtone is built once, from the first caller's context, and reused by later
            // calls.
            if (mRingtone == null) {
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.loudalarm);
                mRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
            }
            // The time is stamped before play(), so a throttled window starts even if the sound
            // fails to play.
            lastWarnTime = System.currentTimeMillis();
            mRingtone.play();


    }
    /**
     * 报警声
     *
     * @param context
     */
    public void playLocSoundOther(Context context,int resourceId) {
        long curTime = System.currentTimeMillis();
        if (lastWarnTime > 0 && (curTime - lastWarnTime) < 4000) {
            return;
        }
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
            // A new local Ringtone is made on each call; the cached mRingtone field is neither
            // read nor set here.
            Ringtone mRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);

        lastWarnTime = System.currentTimeMillis();
        // getRingtone answers null when the sound can't be opened.
        if (mRingtone != null) mRingtone.play();

    }

    /*播放音频*/
    public void playSound(String path, IMediaManager iMediaManager) {
        try {
            // The current sound is stopped first, so stop() reports completion to the previous
            // listener before the new one is set.
            stop();
            this.iMediaManager = iMediaManager;
            // 重置进行播放
            if (mPlayer == null) {
                initialized();
            } else {
                // reset() returns a used player to the idle state, which setDataSource requires.
                mPlayer.reset();
            }
            this.mPlayer.setDataSource(path);
            // Returns at once; playback begins in onPrepared once loading finishes.
            this.mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前音频是否正在播放
     *
     * @return
     */
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * @描述 停止播放
     */

    public void stop() {
        // Acts only while a sound is playing. A player that is still preparing is left alone and
        // the listener hears nothing.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            if(iMediaManager!=null){
                iMediaManager.onCompletion();
            }
        }
    }

    /**
     * After this call, references to the old instance see a null player until playSound creates
     * one again. getInstance returns the new instance, which has its own player.
     */
    public void release() {
        try {
            if (mPlayer != null) {
                // 释放播放器资源
                mPlayer.release();
                mPlayer = null;
                // 重新创建实例
                mInstance = new MediaManager();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
        播放完毕
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Once the player has been released, completion is no longer reported.
        if (mPlayer != null&&iMediaManager!=null ) {
            iMediaManager.onCompletion();
        }
    }

    /*
        播放错误
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (iMediaManager != null) {
            iMediaManager.onCompletion();
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion. The listener is told directly just above.
        release();
        return true;
    }

    /*
        当mediaplayer准备好时
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
