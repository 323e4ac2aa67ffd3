/*
 * Shows a themed recording dialog and switches its content between two panels: a level panel
 * (imgBg, ivVoice, tipsTxt) and a second panel (imgBg2, ivVoice2, tipsTxt2) used for the cancel
 * and too-short states. showRecordingDialog must run first, because it creates the dialog and
 * binds every view field. The state methods and updateVoiceLevel each check that the dialog is
 * non-null and showing, so they do nothing before showRecordingDialog or after dimissDialog.
 */
package brameTra.intercom.sound;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class DialogManager {
    /**
     * Null until showRecordingDialog and again after dimissDialog; every update method uses this
     * as its guard.
     */
    private Dialog mDialog;
    private LinearLayout imgBg;
    private TextView tipsTxt;
    private ImageView ivVoice;
    private LinearLayout imgBg2;
    private TextView tipsTxt2;
    private ImageView ivVoice2;
    private Context mContext;

    public DialogManager(Context mContext) {
        this.mContext = mContext;
    }

    public void showRecordingDialog() {
        // Each call builds a new Dialog and inflates a fresh layout, then rebinds all six view
        // fields to that layout.
        mDialog = new Dialog(mContext, R.style.Theme_audioDialog);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_manager, null);
        mDialog.setContentView(view);
        imgBg = (LinearLayout) view.findViewById(R.id.dm_ll_bg);
        ivVoice = (ImageView) view.findViewById(R.id.iv_voice);
        tipsTxt = (TextView) view.findViewById(R.id.dm_tv_txt);

        imgBg2 = (LinearLayout) view.findViewById(R.id.dm_ll_bg2);
        ivVoice2 = (ImageView) view.findViewById(R.id.iv_voice_2);
        tipsTxt2 = (TextView) view.findViewById(R.id.dm_tv_txt2);

        mDialog.show();
    }

    /**
     * 正在录音
     */
    public void recording() {
        if (mDialog != null && mDialog.isShowing()) {
            imgBg.setVisibility(View.VISIBLE);
            tipsTxt.setVisibility(View.VISIBLE);
            // Hiding the second panel leaves only the level panel visible, whichever state came
            // before.
            imgBg2.setVisibility(View.GONE);
            tipsTxt2.setVisibility(View.GONE);
            // Resets the image to the same drawable that updateVoiceLevel picks for level 1.
            ivVoice.setImageDrawable(mContext.getResources().getDrawable(
                    R.drawable.intercom_voice_1));
            tipsTxt.setText(mContext.getString(com.dorrora.scene.R.string.recording_up_to_thirty_seconds));
        }
    }

    /**
     * 松开取消发送
     */
    public void wantToCancel() {
        if (mDialog != null && mDialog.isShowing()) {
            imgBg.setVisibility(View.GONE);
            tipsTxt.setVisibility(View.GONE);
            imgBg2.setVisibility(View.VISIBLE);
            tipsTxt2.setVisibility(View.VISIBLE);
            ivVoice2.setImageDrawable(mContext.getResources().getDrawable(
                    R.drawable.yuyin_cancel));
            tipsTxt2.setText(mContext.getString(com.dorrora.scene.R.string.release_cancel_send));
            // Only this state sets a background on tipsTxt2, and tooShort does not reset it, so
            // the red stays if tooShort follows this within one dialog.
            tipsTxt2.setBackgroundColor(Color.parseColor("#ff0000"));
        }
    }

    /**
     * 录音时间太短
     */
    public void tooShort() {
        if (mDialog != null && mDialog.isShowing()) {
            imgBg2.setVisibility(View.VISIBLE);
            tipsTxt2.setVisibility(View.VISIBLE);
            imgBg.setVisibility(View.GONE);
            tipsTxt.setVisibility(View.GONE);
            ivVoice2.setImageDrawable(mContext.getResources().getDrawable(
                    R.drawable.intercom_short_img));
            tipsTxt2.setText(mContext.getString(com.dorrora.scene.R.string.speaking_time_is_too_short));
        }
    }

    public void dimissDialog() {
        // Only a showing dialog is dismissed and cleared; a non-null dialog that is not showing
        // keeps its reference.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * @param level
     *          1-8
     */
    public void updateVoiceLevel(int level) {
        // Clamps out-of-range input, so 0 becomes 1 and 12 becomes 8, and the name below always
        // ends in 1 through 8.
        if (level < 1) {
            level = 1;
        }
        if (level > 8) {
            level = 8;
        }
        if (mDialog != null && mDialog.isShowing()) {
            // Resolves the drawable by name at runtime in the app package, so level 5 looks up
            // "intercom_voice_5".
            int resId = mContext.getResources().getIdentifier("intercom_voice_" + level,
                    "drawable", mContext.getPackageName());
            ivVoice.setImageResource(resId);
        }
    }

    /**
     * Returns null until showRecordingDialog has bound the view.
     */
    public TextView getTipsTxt() {
        return tipsTxt;
    }

    /**
     * A replaced view is what recording() then shows and writes into, until the next
     * showRecordingDialog rebinds it from the layout.
     */
    public void setTipsTxt(TextView tipsTxt) {
        this.tipsTxt = tipsTxt;
    }
}
