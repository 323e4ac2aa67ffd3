/*
 * Shows a one-at-a-time popup for editing a sensor's range, with an on/off switch, a seek bar and
 * a confirm button that each report to the IPopupModifyRanges callback given to the show call.
 * Switch taps report the new state, and every seek change passes the SeekBar itself so the caller
 * can read the progress. Confirm reports and closes, while any other dismissal reports a cancel.
 * The inflated view is reused, and isNext blocks a second show until dismissal.
 */
package brameTra.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import brameTra.base.BaseContext;

import net.peldevia.bsms.R;

public class PopupWindowModifyRanges {

    private View contentView;

    private Context mContext;
    private boolean isNext;
    /**
     * Holds 0 or 1, seeded from state on each show and flipped by the switch; any starting value
     * other than 1 shows as off.
     */
    private int switchState;
    /**
     * Set only by confirm, so the dismiss listener can tell a confirm from a cancel.
     */
    private boolean ispupop;

    private int seekLevel;

    public PopupWindowModifyRanges(Context mContext) {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_modify_ranges, null);
        this.mContext = mContext;
        isNext = true;
    }

    public void showPopupWindowModifyRanges(int sensorSettingType, int state, int rangeRadius, String title, int left, int top, IPopupModifyRanges iPopupModifyRanges) {
        if (isNext) {
            switchState = state;

            isNext = false;
            ispupop = false;
            TextView tv_title = (TextView) contentView.findViewById(com.dorrora.maintain.R.id.tv_title);
            TextView tv_confirm = (TextView) contentView.findViewById(com.dorrora.scene.R.id.tv_confirm);
            TextView tv_min_range = (TextView) contentView.findViewById(R.id.tv_min_range);
            TextView tv_max_range = (TextView) contentView.findViewById(R.id.tv_max_range);
            ImageView iv_switch = (ImageView) contentView.findViewById(R.id.iv_switch);
            SeekBar seek_bar = (SeekBar) contentView.findViewById(R.id.seek_bar);

            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int w = BaseContext.dip2px(200) / 2;
            int h = BaseContext.dip2px(77);
            if (state == 1) {
                iv_switch.setBackgroundResource(R.drawable.kai);
            } else {
                iv_switch.setBackgroundResource(R.drawable.guan);
            }
            // The mContext passed to the constructor must be an Activity. The offsets centre a
            // dip2px(200)-wide popup on left and lift it dip2px(77) above top.
            popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, left - w, top - h);


            popupWindow.setTouchable(true);
            tv_title.setText(title);

            if (sensorSettingType == 1) {
                seekLevel = 2;
            } else {
                seekLevel = 3;
            }


            // These are labels only: seekLevel 2 (sensorSettingType 1) shows 40m to 400m, and
            // seekLevel 3 shows 60m to 600m.
            tv_min_range.setText((seekLevel * 10 * 2) + "m");//x2
            tv_max_range.setText((seekLevel * 100 * 2) + "m");
            seek_bar.setMax(90);
            // rangeRadius is halved and shifted down by 10, so 100 gives progress 40 and 20 to 200
            // spans 0 to 90. Integer division makes 101 also give 40, and SeekBar clamps values
            // outside the bar.
            seek_bar.setProgress((rangeRadius / 2) - 10);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStartTrackingTouch(SeekBar arg0) {
                }

                public void onStopTrackingTouch(SeekBar arg0) {

                }

                public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                    iPopupModifyRanges.setSeek(seek_bar);
                }
            });

            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ispupop = true;
                    // ispupop is set before dismiss() because the dismiss listener runs from
                    // within it and must skip setCancel.
                    iPopupModifyRanges.setConfirmed();
                    popupWindow.dismiss();
                }
            });

            iv_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips 0 to 1 and any other value to 0, then reports the new value.
                    switchState = switchState == 0 ? 1 : 0;

                    if (switchState == 1) {
                        iv_switch.setBackgroundResource(R.drawable.kai);
                    } else {
                        iv_switch.setBackgroundResource(R.drawable.guan);
                    }

                    iPopupModifyRanges.setSwitch(switchState);
                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (!ispupop)
                        iPopupModifyRanges.setCancel();
                    isNext = true;
                }
            });

        }

    }

}
