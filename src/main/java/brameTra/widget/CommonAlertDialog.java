/*
 * Wraps a platform AlertDialog in a custom layout with an optional title, a message and up to two
 * buttons, and reports button taps through an ActionCallback. showWithTitle stores the title and
 * then delegates to showDialog. The title field persists, so a later plain showDialog call on the
 * same instance reuses the last title. Every button tap and the back key cancel the dialog.
 */
package brameTra.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import net.peldevia.bsms.R;

import brameTra.interfaces.ActionCallback;

public class CommonAlertDialog {
	private Context context;
	private String title = "";
	/**
	 * Each showDialog call overwrites this field, so dismiss reaches only the most recently
	 * created dialog.
	 */
	AlertDialog dialog;

	public CommonAlertDialog(Context context) {
		this.context = context;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}
	}

	/**
	 * @param title       标题
	 * @param msg         内容
	 * @param leftString  左侧按钮内容
	 * @param rightString 右侧按钮内容
	 */
	public void showWithTitle(String title, String msg, String leftString, String rightString, final ActionCallback
			callback) {
		this.title = title;
		showDialog(msg, leftString, rightString, callback);

	}

	public void showDialog(String msg, String leftString, String rightString, final ActionCallback callback) {
		dialog = new AlertDialog.Builder(context).create();
		// Not cancelable, so the default back handling does not close it; the key listener at the
		// end restores closing on back explicitly.
		dialog.setCancelable(false);
		if (dialog != null) {
			// Showing first lets the AlertDialog install its own content; the
			// window.setContentView call below then replaces that content with the custom layout.
			dialog.show();
		}
		Window window = dialog.getWindow();
		window.setContentView(R.layout.custom_alter_dialog);
		TextView title_tv = (TextView) window.findViewById(R.id.tv_dialog_title);
		title_tv.setText(title);
		TextView msg_tv = (TextView) window.findViewById(R.id.tv_dialog_text);
		msg_tv.setText(msg);
		TextView leftBtn_tv = (TextView) window.findViewById(R.id.btn_comm_left);
		TextView rightBtn_tv = (TextView) window.findViewById(R.id.btn_comm_right);

		leftBtn_tv.setText(leftString);
		rightBtn_tv.setText(rightString);
		// An empty string hides the matching button or the title. A null leftString or rightString
		// throws here, because equals is called on it.
		if (leftString.equals("")) {
			leftBtn_tv.setVisibility(View.GONE);
		}
		if (rightString.equals("")) {
			rightBtn_tv.setVisibility(View.GONE);
		}
		if (title.equals("")) {
			title_tv.setVisibility(View.GONE);
		}
		window.findViewById(R.id.btn_comm_left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The left button reports onStart and the right button reports onCancel, each
				// before the dialog is cancelled; callback must be non-null by the time a button
				// is tapped.
				callback.onStart();
				dialog.cancel();
			}
		});

		window.findViewById(R.id.btn_comm_right).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onCancel();
				dialog.cancel();
			}
		});
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下的如果是BACK
					dialog.cancel();
				}
				// Returning false leaves the key event unconsumed, so the dialog's own key
				// handling still runs after the cancel.
				return false;
			}
		});
	}


}
