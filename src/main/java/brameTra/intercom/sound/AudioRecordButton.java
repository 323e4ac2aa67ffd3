/*
 * Push-to-talk button that records a clip while held. A touch-down stamps the press time and
 * notifies the listener. A call to pauseRecordingBriefly then starts the shared AudioRecorder,
 * whose start callback is posted to the handler; the handler switches to the recording state,
 * shows the dialog and launches a timer thread. On release, a press held over one second stops the
 * clip and reports it with its length; a shorter press cancels it and shows a too-short notice.
 * Reaching the maximum length stops and reports the clip from the handler.
 */
package brameTra.intercom.sound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import brameTra.base.BaseApp;
import brameTra.utils.FileUtil;

import net.peldevia.bsms.R;

@SuppressLint("AppCompatCustomView")
public class AudioRecordButton extends Button implements AudioRecorder.RecordStartListener {

	private Context context;

	private static final int MAX_RECORD_TIME = 30; // 按钮按下去最长录音的时间
	private static final int STATE_NORMAL = 1; // 正常
	private static final int STATE_RECORDING = 2; // 录音中
	private int recordState = STATE_NORMAL; // 状态

	private static final int MSG_AUDIO_PREPARED = 0x110; // 录音正准备好
	private static final int MSG_VOICE_CHANGED = 0x111; // 音量改变时的消息
	private static final int MSG_DIALOG_DIMISS = 0x112; // 取消dialog的消息
	private static final int MSG_MAX_TIME = 4; // 最大录音已到

	private boolean isRecording = false; // 正在录音中？
	private RecordingDialog recordDialog; // 弹框
	private AudioRecorder recorder; // 录音接口
	private float recordSeconds = 0; // 录音多长时间了
 	/**
 	 * releaseTime is zeroed on touch-down and set on release, so pressTime - releaseTime is large
 	 * and positive only while the finger is down; both start checks rely on this.
 	 */
 	private long pressTime, releaseTime; // 按下屏幕的时间，和离开屏幕的时间

	private boolean recordDone = false; // 录音已完成

	private int maxRecordTime = MAX_RECORD_TIME; // 允许的最大录音时间

	/**
	 * Only gates the onRecordBegin callback on touch-down; recording itself is not blocked by it.
	 */
	private boolean hasRecordPermission = true;  //  如果从未获得权限，则这个值设false, 反之，设置true

 	/**
	 * 获取录音播放回调接口的实例
	 * @param recordListener
	 */
	public void setAudioFinishRecorderListener(AudioRecordListener recordListener) {
		this.recordListener = recordListener;
	}

	/**
	 * 录音播放回调接口
	 */
	public interface AudioRecordListener {
		void onRecordBegin();
 		void onRecordFinished(float time, String filePath);
		void onRecordEnd();
 	}

	/**
	 * 录音播放回调的实例对象
	 */
	private AudioRecordListener recordListener;

	public AudioRecordButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
 		recordDialog = new RecordingDialog(getContext()); // 语音录制UI
		// The recorder is a process-wide singleton, so its save directory comes from the first
		// caller, and this view replaces any earlier start listener.
		recorder = AudioRecorder.getInstance(FileUtil.getRecordDir(this.context).toString()); // 语音的录制工具类
		recorder.setStartListener(this);
	}

	@Override
	public boolean onPreDraw() {
		return false;
	}

	@Override
	public boolean isInEditMode() {
		return true;
	}

	/**
	 * 更新状态
	 * 
	 * @param state
	 */
	private void updateState(int state) {
		if (recordState != state) {
			recordState = state;
			switch (recordState) {
			case STATE_NORMAL:
  				setBackgroundResource(R.drawable.intercom_btn_b);
				break;
			case STATE_RECORDING:
  				setBackgroundColor(Color.rgb(205, 205, 205));
				setBackgroundResource(R.drawable.intercom_btn_w);
				setTextColor(Color.WHITE);
				if (isRecording) {
					recordDialog.showRecording();
				}
				break;
 			}
		}
	}

	/**
	 * 是否有录音权限
	 */
	private boolean hasRecordPermission() {
 		return hasRecordPermission;
	}

	/**
	 * 重置录音状态
	 */
	private void resetRecord() {
		isRecording = false;
		updateState(STATE_NORMAL);
		touchDown = false;
		recordSeconds = 0;
		recordDone = false;
	}

	//  剩余录音时间少于30秒时显示倒计时
	@SuppressLint("SetTextI18n")
	private void updateCountdown(){
		// Casting truncates: with a 30 s limit and 0.1 s recorded, 29.9 becomes 29, so the text
		// reads 29 seconds left.
		int countdown = (int) (maxRecordTime - recordSeconds);
		if (countdown < 30){
 			recordDialog.getRecordingText().setText("还可以说" + countdown + "秒" + "  ");
		}
	}

	/**
	 * 录音器已开始录音
	 */
	@Override
	public void onRecordStart() {
		handler.sendEmptyMessage(MSG_AUDIO_PREPARED);
 	}

	/**
	 * 获取最长录音时长，单位：秒
	 * @return
	 */
	public int getMaxRecordTime() {
		return maxRecordTime;
	}

	/**
	 * 是否给予按钮操作权
	 */
	private boolean canTouch = false;
	/**
	 * touchHeld keeps the release flowing through after canTouch is switched off mid-press;
	 * touchDown marks a gesture that began here and is cleared by resetRecord.
	 */
	private boolean touchHeld = false;
	private boolean touchDown;


	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Returning false drops the whole gesture, so touches are ignored unless setCanTouch
		// enabled them or a press is already in progress.
		if(!canTouch && !touchHeld) {
 			return false;
		}

 		int action = event.getAction();
		float x = event.getX();
		float y = event.getY();

 		switch (action) {
		case MotionEvent.ACTION_DOWN:
			touchDown = true;
			touchHeld = true;
			pressTime = System.currentTimeMillis();
			releaseTime = 0;
			if(this.recordListener != null && hasRecordPermission()) {
 				recordListener.onRecordBegin();
			}
			break;

		case MotionEvent.ACTION_MOVE:
      break;

 		case MotionEvent.ACTION_BUTTON_PRESS:
 			break;
		// CANCEL falls through to UP, so a cancelled gesture is handled exactly like a release.
		case MotionEvent.ACTION_CANCEL:

		case MotionEvent.ACTION_UP:

			touchHeld = false;
 			this.recordListener.onRecordEnd();

			releaseTime = System.currentTimeMillis();

			// No press is tracked, for example because the time limit already ended and reset this
			// recording, so only the state is reset.
			if (!touchDown) {
				resetRecord();
				return super.onTouchEvent(event);
			}

			// 正在录音
			if (isRecording && System.currentTimeMillis() - pressTime > 1000) { // 退出录音
				if (recordState == STATE_RECORDING) { // 正在录音时放开手指， 内部录音完成
					if (recordDone) {
						return super.onTouchEvent(event);
					}
					recordDialog.dismissDialog();
					recorder.stopRecording();
					if (recordListener != null) {
						recordListener.onRecordFinished(recordSeconds, recorder.getFilePath());
					}
 				} 
			} else { // 录音时间太短，取消录音
				recordDialog.showTooShort();
				recorder.cancel();
				handler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);
			}
			resetRecord();
			break;
		}

 		return super.onTouchEvent(event);
	}

	private Runnable recordTimer = new Runnable() {
		@Override
		public void run() {
			// Ticks every 100 ms on its own thread; resetRecord clearing isRecording ends the loop
			// after the current sleep.
			while (isRecording) {
				try {
					if (recordSeconds > maxRecordTime) {
						handler.sendEmptyMessage(MSG_MAX_TIME);
						return;
					}
					Thread.sleep(100);
					recordSeconds += 0.1F;
					handler.sendEmptyMessage(MSG_VOICE_CHANGED);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	};

 	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_AUDIO_PREPARED:
				// Same held-press test as pauseRecordingBriefly, plus touchDown, so a start
				// callback arriving after release or after a reset is ignored.
				if (pressTime - releaseTime > 1000 && touchDown) { // 快速点击、
					updateState(STATE_RECORDING);
					recordDialog.showDialog();
					isRecording = true;
					new Thread(recordTimer).start();
				}
				break;
			case MSG_DIALOG_DIMISS:
				recordDialog.dismissDialog();
				break;
 			case MSG_VOICE_CHANGED:
				updateCountdown();           // 倒计时的更新
 				recordDialog.setVolumeLevel(recorder.getVolumeLevel()); // 音量显示更新。
				break;
			case MSG_MAX_TIME:
				// resetRecord below clears touchDown, so the later finger release only resets
				// state instead of stopping and reporting again.
				recordDone = true;
				recordDialog.dismissDialog();
				recorder.stopRecording();
				recordListener.onRecordFinished(recordSeconds, recorder.getFilePath());
				resetRecord();
				break;
 			}
		}
	};

	private void setCanRecord(boolean canRecord) {
	}

	public void setCanTouch(boolean canTouch) {
		this.canTouch = canTouch;
	}

	public void setHasRecordPromission(boolean hasRecordPermission) {
		this.hasRecordPermission = hasRecordPermission;
	}

	/**
	 * 设置最大录音时间，单位：秒
	 * @param maxRecordTime
	 */
	public void setMaxRecordTime(int maxRecordTime) {
		this.maxRecordTime = maxRecordTime;
	}

    public void showLongPressError() {
		BaseApp.toast(context.getString(R.string.long_press_recording));
		recorder.cancel();
		if(recordDialog != null)
			recordDialog.dismissDialog();
    	resetRecord();
    }

	public void showOtherTypingError() {
 		BaseApp.toast(context.getString(R.string.someone_else_is_typing));
		recorder.cancel();
		if(recordDialog != null)
			recordDialog.dismissDialog();
		resetRecord();
  	}

	/**
	 * 按下时间超过一秒时开始录音
	 */
	public void pauseRecordingBriefly() {

		// While the finger is held, releaseTime is 0 and the difference is the press timestamp.
		// After release, releaseTime is later than pressTime, the difference is negative, and
		// nothing starts.
		if (pressTime - releaseTime > 1000) {
			;
		} else  {
			return;
		}

		setCanRecord(false);

		// Start notifies onRecordStart synchronously, which posts MSG_AUDIO_PREPARED to enter the
		// recording state.
		recorder.startRecording();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
 				setCanRecord(true);
			}
		}).start();
	}
 }
