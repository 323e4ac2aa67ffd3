/*
 * Shows toasts built from the toast_layout view, centred on screen, with an optional status icon.
 * The toast and its icon view sit in static fields. Every show call cancels whatever toast those
 * fields hold, then inflates a fresh one, so a new message replaces the previous one rather than
 * queuing behind it. All public methods funnel into show, which builds the toast, picks the
 * duration and icon, and then displays it. The overridden cancel and show swallow platform
 * exceptions.
 */
package brameTra.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.peldevia.bsms.R;

public class HintToast extends Toast {

	private static HintToast mHintToast;
	/**
	 * Icon view inside the current toast; it is replaced each time generateHintToast inflates a
	 * layout, so show must call that first.
	 */
	private static ImageView mHintImage;

	private HintToast(Context context) {
		super(context);
	}

	private static void cancelHintToast() {
		if (mHintToast != null) {
			mHintToast.cancel();
		}

	}

	private static void generateHintToast(Context context, CharSequence text) {
		try {
			cancelHintToast();

			mHintToast = new HintToast(context);

			LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View v = inflate.inflate(R.layout.toast_layout, null);
			mHintImage = v.findViewById(R.id.toast_img);
			TextView title = v.findViewById(R.id.toast_text);
			title.setText(text);
			mHintToast.setView(v);

			// The y offset of 70 pixels moves the toast down from the exact centre.
			mHintToast.setGravity(Gravity.CENTER, 0, 70);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showLong(Context context, CharSequence text) {
		int img = -1;
		show(context, text, Toast.LENGTH_LONG, img);
	}

	public static void showShort(Context context, CharSequence text) {
		int img = -1;
		show(context, text, Toast.LENGTH_SHORT, img);
	}

	public static void showWithIcon(Context context, CharSequence text, int img) {
		show(context, text, Toast.LENGTH_SHORT, img);
	}

	private static void show(Context context, CharSequence text, long duration, int img) {
		generateHintToast(context, text);
		if (duration == Toast.LENGTH_LONG) {
			mHintToast.setDuration(Toast.LENGTH_LONG);
		} else {
			mHintToast.setDuration(Toast.LENGTH_SHORT);
		}
		// Icon codes: -1 hides the image; 1 selects succeed_hint, 2 selects error_hint, and any
		// other value, such as 3, selects caution_hint.
		if (img == -1) {
			mHintImage.setVisibility(View.GONE);
		} else {
			if (img == 1)
				mHintImage.setBackgroundResource(R.drawable.succeed_hint);
			else if (img == 2)
				mHintImage.setBackgroundResource(R.drawable.error_hint);
			else
				mHintImage.setBackgroundResource(R.drawable.caution_hint);
			mHintImage.setVisibility(View.VISIBLE);
		}
		mHintToast.show();
	}

	@Override
	public void cancel() {
		try {
			super.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void show() {
		try {
			super.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
