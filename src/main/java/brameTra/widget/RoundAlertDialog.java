/*
 * Shows a non-cancelable AlertDialog with a custom rounded layout, a message and up to two
 * buttons, and reports which button was pressed to an ICAlterListener. The overloads fill in
 * default texts or a title and then build a fresh dialog on each call. The latest dialog is kept
 * in alert so closeDialog can cancel it.
 */
package brameTra.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import brameTra.interfaces.ICAlterListener;

import net.peldevia.bsms.R;

public class RoundAlertDialog {

    private String leftText = "确定";
    private String rightText = "取消";
    private String dialogText = "请确认";
    private String dialogTitle = "";

    private Context context;

    AlertDialog alert;

    public RoundAlertDialog(Context context) {
        this.context = context;
    }

    public void showAlterDialog(ICAlterListener alertListener) {
        showAlterDialog(dialogText, leftText, rightText, alertListener);
    }

    public void closeDialog() {
        if (alert != null && alert.isShowing()) {
            alert.cancel();
        }
    }


    public void showAlterDialog(String dialogTitle, String dialogText, String leftText, String rightText, ICAlterListener alertListener) {
        this.dialogTitle = dialogTitle;
        showAlterDialog(dialogText, leftText, rightText, alertListener);
    }

    public void showAlterDialog(String dialogText, String leftText, String rightText, final ICAlterListener alterListener) {
        alert = new AlertDialog.Builder(context).create();
        alert.setCancelable(false);
        // The window content is set after show(), replacing the layout the AlertDialog installs
        // when first shown. The transparent background lets the rounded layout's corners show
        // through.
        alert.show();
        Window window = alert.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setContentView(R.layout.round_corner_dialog);
        TextView tv_dialog_text = window.findViewById(R.id.tv_dialog_text);
        tv_dialog_text.setText(dialogText);
        TextView btn_left = window.findViewById(R.id.btn_comm_left);
        TextView btn_right = window.findViewById(R.id.btn_comm_right);
        btn_left.setText(leftText);
        btn_right.setText(rightText);
        // An empty label hides its button, leaving a single-button or button-less dialog.
        if (leftText.equals("")){
            btn_left.setVisibility(View.GONE);
        }
        if (rightText.equals("")){
            btn_right.setVisibility(View.GONE);
        }

        window.findViewById(R.id.btn_comm_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener runs before the dialog is cancelled.
                alterListener.onClickLeft();
                alert.cancel();
            }
        });
        window.findViewById(R.id.btn_comm_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alterListener.onClickRight();
                alert.cancel();
            }
        });
        alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // setCancelable(false) stops Back from closing the dialog by itself, so Back
                // cancels it here without calling either listener method. Returning false leaves
                // the key unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alert.cancel();
                }
                return false;
            }
        });
    }


}
