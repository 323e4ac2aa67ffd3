/*
 * Shows a modal dialog that asks the user to accept terms, with two links that open pages in
 * WebviewActivity and two buttons reported to an ICAlterListener. Each showAlterDialog call builds
 * a new AlertDialog and stores it in alert, which the button handlers and closeDialog cancel. Back
 * presses and outside taps cannot close it, so only the two buttons or closeDialog end it.
 */
package brameTra.widget.wheel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import brameTra.interfaces.ICAlterListener;
import brameTra.view.WebviewActivity;

import net.peldevia.bsms.R;

public class UserAgreementDialog {

    private Context context;

    public UserAgreementDialog(Context context) {
        this.context = context;
    }

    /**
     * Holds only the dialog from the most recent showAlterDialog call.
     */
    AlertDialog alert;

    public void showAlterDialog(final ICAlterListener alterListener) {

        alert = new AlertDialog.Builder(context).create();
        // With both cancel flags off, the dialog stays until a button handler or closeDialog
        // cancels it.
        alert.setCancelable(false);
        alert.setCanceledOnTouchOutside(false);
        if (alert != null) {
            alert.show();
        }

        Window window = alert.getWindow();

        // Set after show() so the window exists; all view lookups below rely on this layout.
        window.setContentView(R.layout.user_agreement_dialog);// 设置弹出框加载的布局
        TextView tvTitle = window.findViewById(R.id.tv_dialog_title);
        TextView btn_left = window.findViewById(R.id.btn_comm_left);
        TextView btn_right = window.findViewById(R.id.btn_comm_right);
        TextView tvUserAgreement = window.findViewById(R.id.tv_user_agreement);
        TextView tvPrivacyPolicy = window.findViewById(R.id.tv_privacy_policy);

        // Opening a link starts WebviewActivity on top without cancelling this dialog, so the user
        // returns to it afterwards; title, url and isHide are passed as extras.
        tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://docs.example/showContent?id=DMU7GGNXhPI=");
                intent.putExtra("isHide",true);
                context.startActivity(intent);
            }
        });

        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // This page's title comes from a string resource, while the other link uses a
                // literal.
                intent.putExtra("title", context.getString(com.dorrora.scene.R.string.privacy));
                intent.putExtra("url", "https://docs.example/showContent?id=7vYLFdjINP0=");
                intent.putExtra("isHide",true);
                context.startActivity(intent);
            }
        });

        // The listener is notified first, then the dialog is cancelled.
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

    }

    public void closeDialog() {
        if (alert != null && alert.isShowing()) {
            alert.cancel();
        }
    }

}
