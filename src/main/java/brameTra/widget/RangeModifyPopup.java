/*
 * Shows a popup above a screen point for editing a range, with a switch image, a seek bar between
 * two labelled bounds and a confirm button, and reports each change to a SeekBarListener. The
 * ready flag blocks another show until dismissal, because every window shares the inflated view.
 * Moving the bar calls onStopTracking, tapping the switch flips switchState and calls onProgress,
 * and confirm calls onNext. Any dismissal without confirm calls onPrevious.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import net.peldevia.bsms.R;

import brameTra.base.AppUtils;

public class RangeModifyPopup {
	private View popupView;
	private Context context;
	private boolean ready;
	private int switchState;//-1关闭,0开启
	/**
	 * Set by confirm just before dismiss, so the dismiss listener can tell a confirm from any
	 * other close; it is reset on each show.
	 */
	private boolean confirmed;
	private int rangeLevel;

	@SuppressLint("InflateParams")
	public RangeModifyPopup(Context context) {
		popupView = LayoutInflater.from(context).inflate(R.layout.pop_modify_ranges, null);
		this.context = context;
		ready = true;
	}

	public void show(int rangeLevel, int toggleState, int progress, String title, int x, int y, final SeekBarListener listener) {
		if (ready) {
			switchState = toggleState;
			ready = false;
			confirmed = false;
			TextView tvTitle, tvSure;
			final TextView tvMinRange, tvMaxRange;
			ImageView switchImage;
			final SeekBar seekBar;
			tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
			tvSure = (TextView) popupView.findViewById(R.id.tv_confirm);
			tvMinRange = (TextView) popupView.findViewById(R.id.tv_min_range);
			tvMaxRange = (TextView) popupView.findViewById(R.id.tv_max_range);
			switchImage = (ImageView) popupView.findViewById(R.id.iv_switch);
			seekBar = (SeekBar) popupView.findViewById(R.id.seek_bar);


			final PopupWindow window = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
			int xOff = AppUtils.dp2px(200) / 2;
			int yOff = AppUtils.dp2px(77);
			if (toggleState == 0)
				switchImage.setBackgroundResource(R.drawable.kai);
			else
				switchImage.setBackgroundResource(R.drawable.guan);

			// The cast requires context to be an Activity; the window is centred on x for a 200 dp
			// width and raised 77 dp above y.
			window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, x - xOff, y - yOff);
			window.setTouchable(true);
			tvTitle.setText(title);
			// rangeLevel 1 maps to a multiplier of 2 and any other value to 3.
			if (rangeLevel == 1)
				this.rangeLevel = 2;
			else
				this.rangeLevel = 3;

			// The bounds are 20 and 200 times the multiplier, so level 1 shows 40m to 400m and
			// every other level shows 60m to 600m.
			tvMinRange.setText(10 * this.rangeLevel * 2 + "m");
			tvMaxRange.setText(100 * this.rangeLevel * 2 + "m");
			seekBar.setMax(90);
			// Maps the incoming value to a position on a 0 to 90 bar as progress/2 - 10, so 60
			// becomes 20. Values below 20 give a negative position, which the bar clamps to 0.
			seekBar.setProgress(progress / 2 - 10);
			// The listener is attached after setProgress, so the initial position does not trigger
			// it; after that, every change, whether from the user or not, calls onStopTracking.
			seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					listener.onStopTracking(seekBar);
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}
			});
			tvSure.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmed = true;
					listener.onNext();
					window.dismiss();
				}
			});
			switchImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles between 0 and -1; a starting state other than 0 becomes 0 on the
					// first tap.
					switchState = switchState == 0 ? -1 : 0;
					if (switchState == 0)
						switchImage.setBackgroundResource(R.drawable.kai);
					else
						switchImage.setBackgroundResource(R.drawable.guan);
					listener.onProgress(switchState);
				}
			});
			window.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if (!confirmed) listener.onPrevious();
					ready = true;
				}
			});
		}
	}
}
