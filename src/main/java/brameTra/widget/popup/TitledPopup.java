/*
 * A base class for bottom dialogs. show builds a coloured bar with cancel, title and confirm above
 * the subclass's body, puts it in a title-less Dialog pinned to the bottom at full width, and
 * shows it. Title and title colour are read inside show, so they must be set before calling it.
 * Cancel only closes the sheet; confirm runs onSave first.
 */
package brameTra.widget.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet with a title bar (cancel, title, confirm) above a body that subclasses build.
 * Confirm calls onSave and closes the sheet.
 */
public abstract class TitledPopup<V extends View> {
    protected final Activity activity;
    private String title;
    private int titleColor = Color.BLACK;
    private Dialog dialog;

    public TitledPopup(Activity activity) {
        this.activity = activity;
    }

    protected abstract V createBody();

    protected abstract void onSave();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int color) {
        this.titleColor = color;
    }

    /**
     * Each call builds a fresh dialog and calls createBody again, replacing the previous dialog
     * reference.
     */
    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.parseColor("#3794FF"));
        TextView cancel = text(activity.getString(android.R.string.cancel));
        TextView titleView = text(title);
        titleView.setTextColor(titleColor);
        TextView ok = text(activity.getString(android.R.string.ok));
        bar.addView(cancel);
        // The title takes the remaining width between the fixed-size cancel and confirm labels.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        root.addView(createBody());
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            // onSave runs before the dialog closes, so the body's views are still on screen while
            // it reads them.
            onSave();
            dismiss();
        });
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            // Set after setContentView, so the window spans the full width along the bottom edge.
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before the first show or when the dialog is already closed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private TextView text(String s) {
        TextView t = new TextView(activity);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp, so it looks smaller on dense screens.
        t.setPadding(36, 30, 36, 30);
        return t;
    }
}
