/*
 * Dialog that collects a new password twice, checks it locally, encrypts it and passes it with the
 * account to BindCompanyBiz. The dialog is itself the MsgView for that biz object. Messages from
 * the request therefore appear as toasts through showMsg, and a finished request closes the dialog
 * through onComplete. Both buttons and any touch on the dialog hide the soft keyboard first.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import brameTra.base.BaseApp;
import brameTra.user.biz.BindCompanyBiz;
import brameTra.utils.CryptoUtils;

import net.peldevia.bsms.R;

public class EditPasswordDialog extends Dialog implements View.OnClickListener, MsgView {

    private TextView leftButton;
    private TextView rightButton;
    private TextView titleView;
    private EditText passwordEdit;
    private EditText confirmEdit;
    private final Context context;
    private final String message;
    private String account;
    /**
     * Created in initViews with this dialog as its view, so it exists only after onCreate has run.
     */
    private BindCompanyBiz userBiz;

    public EditPasswordDialog(Context context, String message, String account) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.message = message;
        this.account = account;
    }

    /**
     * Uses the decor view's window token, so it works only once the dialog window exists.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    private void bindListeners() {
        titleView.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_dialog_text);
        titleView.setText(message);

        leftButton = findViewById(R.id.btn_comm_left);
        rightButton = findViewById(R.id.btn_comm_right);
        passwordEdit = findViewById(R.id.et_pwd);
        confirmEdit = findViewById(R.id.et_confirm_pwd);
        userBiz = new BindCompanyBiz(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comm_left:
                hideKeyboard();
                cancel();
                break;
            // Checks length before the match. For example, "12345" typed in both fields stops at
            // the length toast.
            case R.id.btn_comm_right:
                hideKeyboard();
                String pwd = passwordEdit.getText().toString();
                if (pwd.length() < 6) {
                    BaseApp.showToast(context.getString(R.string.the_password_cannotbe_less_than_six_digits));
                    return;
                }

                String cpwd = confirmEdit.getText().toString();
                if (!pwd.equals(cpwd)) {
                    BaseApp.showToast(context.getString(R.string.passwords_are_inconsistent));
                    return;
                }

                // Only the encrypted form leaves the dialog. The dialog stays open until the biz
                // calls onComplete.
                String encryptPwd = CryptoUtils.encrypt(pwd);
                userBiz.bindCompany(account, encryptPwd, "", 0, "");

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.edit_password, null));
        initViews();
        bindListeners();
    }

    /**
     * Receives touches that no child view consumed, such as taps on empty dialog space.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    @Override
    public void onComplete() {
        cancel();
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.showToast(msg);
    }
}
