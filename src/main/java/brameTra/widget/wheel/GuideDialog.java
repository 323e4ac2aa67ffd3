/*
 * Wraps an AlertDialog with a message, a start button and a cancel button, built and shown in the
 * constructor. Button taps and back presses go to the callback set afterwards. close and dismiss
 * both close the dialog, and only when it is showing.
 */
package brameTra.widget.wheel;

import android.app.AlertDialog;
import android.content.Context;

import brameTra.interfaces.ActionCallback;

/**
 * First-launch guide prompt, shown as soon as it is built. "Start" reports onStart, "Cancel" (or
 * backing out) reports onCancel; the caller closes it.
 */
public class GuideDialog {
    private final AlertDialog dialog;
    private ActionCallback callback;

    public GuideDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setMessage("欢迎使用！是否开始使用新手引导？")
                .setPositiveButton("开始", (d, w) -> {
                    // The callback is read at tap time, so one set after construction still
                    // receives the tap; with none set, the tap is dropped.
                    if (callback != null) callback.onStart();
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (callback != null) callback.onCancel();
                })
                .setOnCancelListener(d -> {
                    if (callback != null) callback.onCancel();
                })
                .create();
        dialog.show();
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    public void close() {
        dismiss();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
