/*
 * Shows a one-button alert with a custom layout and passes the button press to a caller-supplied
 * listener. showAlterDialog builds and shows the dialog and stores it in alert, which closeDialog
 * later cancels if it is still showing.
 */
package brameTra.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import brameTra.interfaces.ICAlterListener;

import net.peldevia.bsms.R;

/**
 * 弹框显示,单个按钮
 */
public class SingleCAlterDialog {
    /**
     * Holds only the most recently created dialog; each showAlterDialog call replaces it, so
     * closeDialog reaches just that one.
     */
    AlertDialog alert;
    private Context context;

    public SingleCAlterDialog(Context context) {
        this.context = context;
    }

    public void closeDialog() {
        if (alert != null && alert.isShowing()) {//判断是否正在显示
            alert.cancel();
        }
    }

    public void showAlterDialog(String titleText, String rightText, final ICAlterListener alterListener) {
        alert = new AlertDialog.Builder(context).create();
        alert.setCancelable(true);

        if (alert != null) {
            // The dialog is shown before its layout is set, since AlertDialog installs its own
            // content on show and would replace a view set earlier.
            alert.show();
        }
        final Window window = alert.getWindow();
        window.setContentView(R.layout.single_calter_dialog);
        TextView tv_title_text = window.findViewById(R.id.tv_dialog_text);
        tv_title_text.setText(titleText);
        TextView tv_i_see = window.findViewById(R.id.tv_i_see);
        tv_i_see.setText(rightText);

        // alterListener must be non-null; its onClickRight runs before the dialog is cancelled.
        window.findViewById(R.id.tv_i_see).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alterListener.onClickRight();
                alert.cancel();
            }
        });
        // 返回键关闭弹框
        alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alert.cancel();
                }
                // Returning false leaves the key unconsumed, so the dialog's default back handling
                // still runs.
                return false;
            }
        });

    }

}
