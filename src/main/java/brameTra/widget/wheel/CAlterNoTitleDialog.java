/*
 * Builds and shows a non-cancelable alert dialog whose custom layout holds a message, up to two
 * text buttons and a close icon, and reports button taps to an ICAlterListener. Each
 * showAlterDialog call creates a fresh AlertDialog and stores it in the shared alert field.
 * closeDialog, the close icon and the back-key handler all cancel that field. The layout is set on
 * the window after show(), so every view lookup depends on the dialog already being displayed.
 */
package brameTra.widget.wheel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import brameTra.interfaces.ICAlterListener;

import net.peldevia.bsms.R;

public class CAlterNoTitleDialog {

    private Context context;

    public CAlterNoTitleDialog(Context context) {
        this.context = context;
    }

    /**
     * Holds the dialog from the latest showAlterDialog call; a second call replaces the reference,
     * so closeDialog only reaches the newest dialog.
     */
    AlertDialog alert;

    public void closeDialog() {
        if (alert != null && alert.isShowing()) {
            alert.cancel();
        }
    }


    public void showAlterDialog(String text, String btnLeft, String btnRight, final ICAlterListener alterListener) {

        alert = new AlertDialog.Builder(context).create();
        // Turns off the default back-key cancel; the key listener at the end brings back-key
        // cancelling back explicitly.
        alert.setCancelable(false);

        if (alert != null) {
            alert.show();
        }

        Window window = alert.getWindow();
        // The content view is set only after show() above, and each findViewById below depends on
        // it.
        window.setContentView(R.layout.alter_no_title_dialog);
        TextView tvText = window.findViewById(R.id.tv_dialog_text);
        ImageView iv_close = window.findViewById(com.dorrora.scene.R.id.iv_close);
        tvText.setText(text);
        TextView btn_left = window.findViewById(R.id.btn_comm_left);
        TextView btn_right = window.findViewById(R.id.btn_comm_right);
        btn_left.setText(btnLeft);
        btn_right.setText(btnRight);
        // An empty label hides its button, so passing "" for one side gives a single-button
        // dialog; a null label would throw here.
        if (btnLeft.equals("")) {
            btn_left.setVisibility(View.GONE);
        }
        if (btnRight.equals("")) {
            btn_right.setVisibility(View.GONE);
        }
        // The listener runs before cancel(), so its code sees the dialog still showing.
        window.findViewById(R.id.btn_comm_left).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alterListener.onClickLeft();
                alert.cancel();
            }
        });
        window.findViewById(R.id.btn_comm_right).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alterListener.onClickRight();
                alert.cancel();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Returning false leaves the key event unconsumed even after cancelling on back.
                if (i == KeyEvent.KEYCODE_BACK) {
                    alert.cancel();
                }
                return false;
            }
        });

    }

}
