/*
 * Shows a read-only popup above a screen point with a time and a stay text built from two string
 * resources placed around duration. ready blocks another show until the window is dismissed,
 * because every window reuses the same inflated view. context must be an Activity, because the
 * popup is attached to its decor view.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.peldevia.bsms.R;

import brameTra.base.AppUtils;

public class StayTimePopup {
	private View popupView;
	private boolean ready;
	private Context context;

	@SuppressLint("InflateParams")
	public StayTimePopup(Context context) {
		popupView = LayoutInflater.from(context).inflate(R.layout.pop_set_p_site, null);
		this.context = context;
		ready = true;
	}

	public void show(String time, String duration, int x, int y) {
		if (ready) {
			ready = false;
			TextView tvTime, tvStop;
			tvTime = (TextView) popupView.findViewById(R.id.tv_time);
			tvStop = (TextView) popupView.findViewById(R.id.tv_stop);

			final PopupWindow window = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
			// Centres a popup taken as 200 dp wide on x and raises it 60 dp above y.
			int xOff = AppUtils.dp2px(200) / 2;
			int yOff = AppUtils.dp2px(60);
			window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, x - xOff, y - yOff);
			window.setTouchable(true);
			tvTime.setText(time);
			// duration is placed between the two resources with no spacing added.
			tvStop.setText(context.getString(R.string.stay_for_a_time) + duration + context.getString(R.string.minute_one));
			window.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Nothing closes this popup from inside its own view, so it is re-armed only
					// after an outside dismissal.
					ready = true;
				}
			});
		}
	}
}
