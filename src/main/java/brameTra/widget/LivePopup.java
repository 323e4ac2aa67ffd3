/*
 * Shows a popup with one text message that closes when tapped, with its style and position chosen
 * by a type code. The ready flag blocks a second show until the current window is dismissed,
 * because every window reuses the same inflated view. Type 1 uses one background and places the
 * popup near the top of the target's window. Any other type uses a different background, fixes the
 * text width at 140 dp and drops the popup below the target.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.peldevia.bsms.R;

import brameTra.base.AppUtils;

public class LivePopup {
	private View popupView;
	private boolean ready;

	@SuppressLint("InflateParams")
	public LivePopup(Context context) {
		popupView = LayoutInflater.from(context).inflate(R.layout.pop_live, null);
		ready = true;
	}

	public void showPopup(String msg, View target, int type) {
		if (ready) {
			ready = false;
			TextView tvTitle;
			tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
			LinearLayout linearLayout = (LinearLayout) popupView.findViewById(R.id.ll_layout);
			if (type == 1)
				linearLayout.setBackgroundResource(R.drawable.profit_pupop_bg);
			else {
				linearLayout.setBackgroundResource(R.drawable.live_pupop_bg);
				tvTitle.setWidth(AppUtils.dp2px(140));
			}

			final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
			if (type == 1) window.showAtLocation(target, Gravity.TOP, 0, AppUtils.dp2px(155));
			else window.showAsDropDown(target);
			window.setTouchable(true);
			tvTitle.setText(msg);
			window.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					// Re-arms showPopup however the window closed, including the tap on the layout
					// below.
					ready = true;
				}
			});


			linearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					window.dismiss();
				}
			});
		}
	}

}
