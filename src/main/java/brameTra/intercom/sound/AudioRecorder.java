/*
 * Drives one MediaRecorder at a time behind a process-wide singleton. startRecording creates a
 * fresh recorder that writes an AMR narrow-band file with a random UUID name into the save
 * directory, then notifies the start listener. stopRecording stops and releases that recorder, and
 * cancel also deletes the file and forgets its path.
 */
package brameTra.intercom.sound;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 录音
 */
public class AudioRecorder {

	private MediaRecorder mediaRecorder;
	private String saveDir;
	private RecordStartListener startListener;
	private boolean recording;
	private String filePath;

	/**
	 * 单例
	 */
	private static AudioRecorder instance;

	private AudioRecorder(String dir) {
		this.saveDir = dir;
	}

	/**
	 * 使用随机数生成文件名字
	 * 
	 * @return 返回文件的名字
	 */
	private String generateFileName() {
		return UUID.randomUUID().toString() + ".amr";
	}

	/**
	 * 获得单例的录音器对象
	 * 
	 * @param dir
	 *            录音存储文件夹
	 */
	public static AudioRecorder getInstance(String dir) {
		// Double-checked creation; the directory from the first call is kept, and later dir
		// arguments are ignored.
		if (instance == null) {
			synchronized (AudioRecorder.class) {
				if (instance == null) {
					instance = new AudioRecorder(dir);
				}
			}
		}
		return instance;
	}

	/**
	 * 取消录音，并删除录音文件
	 */
	public void cancel() {
		stopRecording();
		// After cancel, getFilePath returns null, so callers read the path before cancelling.
		if (filePath != null) {
			File file = new File(filePath);
			file.delete();
			filePath = null;
		}
	}

	/**
	 * 获取录音文件的存储路径名字
	 */
	public String getFilePath() {
		return filePath;
	}

 	/**
	 * 获得录音的声音级别，当未开始录音的时候固定返回1
	 */
	int getVolumeLevel() {
		if (this.recording) {
			try {
				// Integer division maps amplitude 0..32767 to 1..7; for example, 16384 gives 1 +
				// 114688/32768 = 4.
				return 1 + 7 * mediaRecorder.getMaxAmplitude() / 32768;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 1;
	}

	/**
	 * 开始录音
	 */
	void startRecording() {
		try {
			// Cleared first so a failed start leaves getVolumeLevel at 1; exceptions are only
			// printed, so the caller sees no error and the listener is not called.
			this.recording = false;
			File dir = new File(this.saveDir);
			if (!dir.exists()) {
 				dir.mkdirs();
 			}
			String fileName = generateFileName(); // 文件名
			File file = new File(dir, fileName);  // 文件绝对路径
 			this.filePath = file.getAbsolutePath(); // 记录录音文件绝对路径
 			mediaRecorder = new MediaRecorder();
			mediaRecorder.setOutputFile(file.getAbsolutePath());
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mediaRecorder.prepare();
			mediaRecorder.start();
			this.recording = true;
			if (this.startListener != null)
				this.startListener.onRecordStart();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

 	/**
	 * 停止录音
	 */
	public void stopRecording() {
		// Returns at once when nothing was started or it was already released, so cancel after a
		// stop only deletes the file.
		if (this.mediaRecorder == null)
			return;
		try {
			mediaRecorder.setOnErrorListener(null);
			mediaRecorder.setOnInfoListener(null);
			mediaRecorder.setPreviewDisplay(null);
			// stop throws when the recorder is in the wrong state or captured nothing; that is
			// logged, and release still runs to free the recorder.
			this.mediaRecorder.stop();
		} catch (IllegalStateException e) {
			Log.i("Exception", Log.getStackTraceString(e) + "123");
		} catch (RuntimeException e) {
			Log.i("Exception", Log.getStackTraceString(e) + "123");
		} catch (Exception e) {
			Log.i("Exception", Log.getStackTraceString(e) + "123");
		}
		this.mediaRecorder.release();
		this.mediaRecorder = null;
	}

	/**
	 * 录音开始时候监听事件
	 */
	void setStartListener(RecordStartListener startListener) {
		this.startListener = startListener;
	}

	/**
	 * 录音开始监听事件
	 */
	public interface RecordStartListener {
		void onRecordStart();
	}
}
