/*
 * Keeps at most one loading dialog alive: createDialog first dismisses any dialog still showing,
 * then builds a new one from the progress layout and shows it, and dismiss closes it and forgets
 * it. show uses the plain mode, in which the dialog keeps its progress bar, is not cancelable and
 * closes on back. The other mode, chosen by the progress flag, hides the bar, turns the dialog
 * into a strip anchored to the top with a layout animation, and starts a timer that calls dismiss.
 * Exceptions during creation or dismissal are printed and swallowed, so a caller may get null or a
 * dialog that never showed.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.peldevia.bsms.R;

import brameTra.animation.AnimationUtil;
import brameTra.base.AppUtils;
import brameTra.base.RequestCounter;

public class LoadingDialog {

	private Context context;
	private Dialog dialog;
	private int dialogHeight = 0;
	/**
	 * Delay for the timed mode. The timer uses this value as both its total length and its tick
	 * interval, so onFinish runs once after 2000 ms.
	 */
	private int autoDismissMillis = 2000;


	public LoadingDialog(Context context) {
		this.context = context;
		dialogHeight = AppUtils.dp2px(50);
	}

	private void startAutoDismiss() {
		// When it fires, the timer dismisses whichever dialog is current at that moment, which can
		// be a newer one created within the 2000 ms.
		new CountDownTimer(autoDismissMillis, autoDismissMillis) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				dismiss();
			}
		}.start();
	}

	private Dialog createDialog(String msg, boolean progress, final boolean cancelable, final boolean canceledOnTouchOutside) {
		try {
			// A null context returns null and shows nothing.
			if (context == null) return null;
			// Closes and drops any dialog that is still showing, so the field always points to the
			// dialog built below.
			dismiss();
			dialog = new Dialog(context, R.style.dialog);
			View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
			final TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
			ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
			ImageView image = (ImageView) view.findViewById(R.id.image_noty);
			LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_dialog);

			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(view);
			tvMsg.setText(msg);
			if (progress) {
				progressBar.setVisibility(View.GONE);
				Window window = dialog.getWindow();
				WindowManager.LayoutParams params = window.getAttributes();
				window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				params.x = 0;
				params.y = AppUtils.dp2px(50);
				params.width = RequestCounter.getCount();
				params.height = dialogHeight;
				window.setAttributes(params);

				ll.setLayoutAnimation(AnimationUtil.createLayoutAnimation());

				startAutoDismiss();
			}
			dialog.setCancelable(cancelable);
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
			view.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// When canceledOnTouchOutside is true, back dismisses the dialog and the event
					// passes on; when it is false, every key is consumed, back included.
					if (canceledOnTouchOutside) {
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							dismiss();
						}
						return false;
					} else return true;
				}
			});
			view.setOnTouchListener(new View.OnTouchListener() {
				@SuppressLint("ClickableViewAccessibility")
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// When cancelable is true, any touch on the content view dismisses the dialog.
					// Returning false lets the touch continue to the views underneath.
					if (cancelable)
						dismiss();
					return false;
				}
			});
			if (dialog != null && !dialog.isShowing()) {
				dialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dialog;
	}


	public Dialog show(String msg) {
		return createDialog(msg, false, false, true);
	}

	public void dismiss() {
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				// The field is cleared only when the dialog was showing; a dialog that is already
				// hidden stays referenced.
				dialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
