/*
 * Builds an AlertDialog with the given title, the address as its message and three buttons, but
 * shows it only when show is called. The add and select buttons call the listener that is current
 * at tap time; the cancel button just closes the dialog.
 */
package brameTra.widget.wheel;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks the user to confirm the car's position as a load (mode 1) or unload (mode 2) point: the
 * first button adds a new point there, the second picks an existing site.
 */
public class WheelDialog {

    public interface WheelDialogListener {
        void onAddPoint();

        void onSelectSite();
    }

    private final AlertDialog dialog;
    private WheelDialogListener listener;

    public WheelDialog(Context context, String title, String address, String addText, String selectText, int mode) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(address)
                .setPositiveButton(addText, (d, w) -> {
                    if (listener != null) listener.onAddPoint();
                })
                .setNeutralButton(selectText, (d, w) -> {
                    if (listener != null) listener.onSelectSite();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void setListener(WheelDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The call is skipped when the dialog is not showing, so repeated dismisses do nothing.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
