/*
 * Manages the recording popup. showDialog builds a new Dialog from the layout and binds its
 * recording and too-short panels; the other methods only change those views while that dialog is
 * showing. dismissDialog drops the Dialog, so later updates do nothing until showDialog runs
 * again.
 */
package brameTra.intercom.sound;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class RecordingDialog{
	private Dialog dialog;
	private Context context;

	private ImageView voiceIcon;
	private ImageView shortIcon;

	private TextView recordingText;
	private TextView shortText;

	private LinearLayout recordingLayout;
	private LinearLayout shortLayout;

	public RecordingDialog(Context context)
 	{
		this.context = context;
 	}

	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			// Nulled so showRecording, showTooShort and setVolumeLevel do nothing until the next
			// showDialog; the bound views stay referenced.
			dialog = null;
 		}
	}

 	/**
 	 * Returns null until showDialog has run once.
 	 */
 	public TextView getRecordingText() {
		return recordingText;
	}

	@SuppressLint("SetTextI18n")
	public void showRecording(){
		if (dialog != null && dialog.isShowing()){
 			recordingLayout.setVisibility(View.VISIBLE);
			recordingText.setVisibility(View.VISIBLE);
			shortLayout.setVisibility(View.GONE);
			shortText.setVisibility(View.GONE);

  			voiceIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.intercom_voice_1));
			recordingText.setText(context.getString(R.string.recording_up_to_thirty_seconds));
         }
	}

	public void showDialog() {
        dialog = new Dialog(context, R.style.Theme_audioDialog);
		// Each call inflates a new view tree and rebinds all six view fields to it.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_manager, null);
		dialog.setContentView(view);

		recordingLayout = (LinearLayout) view.findViewById(R.id.dm_ll_bg);
		voiceIcon = (ImageView) view.findViewById(R.id.iv_voice);
		recordingText = (TextView) view.findViewById(R.id.dm_tv_txt);

		shortLayout = (LinearLayout) view.findViewById(R.id.dm_ll_bg2);
		shortIcon = (ImageView) view.findViewById(R.id.iv_voice_2);
		shortText = (TextView) view.findViewById(R.id.dm_tv_txt2);

 		dialog.show();
	}

	public void showTooShort(){
        // Swaps to the too-short panel in the same dialog; this does nothing if the dialog was
        // never shown or was dismissed.
        if (dialog != null && dialog.isShowing()){
			shortLayout.setVisibility(View.VISIBLE);
			shortText.setVisibility(View.VISIBLE);
			recordingLayout.setVisibility(View.GONE);
			recordingText.setVisibility(View.GONE);

 			shortIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.intercom_short_img));
 			shortText.setText(context.getString(R.string.speaking_time_is_too_short));
		}
    }

     public void setVolumeLevel(int level) {
		// Clamped to 1..8 so the looked-up name is intercom_voice_1 through intercom_voice_8; for
		// example, 0 becomes 1 and 12 becomes 8.
		if (level < 1)
			level = 1;
		if (level > 8)
			level = 8;

		if (dialog != null && dialog.isShowing()) {
			// Resolved by name at run time, so level 4 looks up drawable intercom_voice_4 in this
			// app's package.
			@SuppressLint("DiscouragedApi") int resId = context.getResources().getIdentifier(
					"intercom_voice_" + level, "drawable", context.getPackageName());
			voiceIcon.setImageResource(resId);
		}
	}
}
