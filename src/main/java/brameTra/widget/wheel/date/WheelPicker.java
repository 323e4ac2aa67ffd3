/*
 * A base class that builds a title-less dialog on first show, with a confirm button above the view
 * from makeCenterView, pins it to the bottom and reuses it for later shows. Confirm closes the
 * dialog, then calls onSubmit, which does nothing unless a subclass overrides it.
 */
package brameTra.widget.wheel.date;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/** Bottom dialog around the wheels a subclass makes; the confirm button calls onSubmit and closes it. */
public abstract class WheelPicker {
    protected Activity activity;
    private Dialog dialog;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    protected abstract View makeCenterView();

    protected void onSubmit() {
    }

    public void show() {
        // Built only on the first show, so makeCenterView runs once and the wheels keep their
        // state between shows.
        if (dialog == null) {
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            Button ok = new Button(activity);
            ok.setText(android.R.string.ok);
            ok.setOnClickListener(v -> {
                // The dialog is closed first, so onSubmit always runs after it has gone.
                dismiss();
                onSubmit();
            });
            root.addView(ok);
            root.addView(makeCenterView());
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            Window w = dialog.getWindow();
            if (w != null) w.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
