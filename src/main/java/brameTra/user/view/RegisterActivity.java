/*
 * Validates the form locally, then hands the work to VerificationBiz, which was given this view
 * and answers through the UserOperateView callbacks. The mobile is re-read from the field on every
 * action, so edits made after a code was sent are used. Only a User coming back from
 * RegisterSubmitActivity produces a result for the caller.
 */
package brameTra.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import brameTra.base.BaseActivity;
import brameTra.user.biz.VerificationBiz;
import brameTra.user.model.User;
import brameTra.view.WebviewActivity;

import net.peldevia.bsms.R;
import net.peldevia.bsms.databinding.ActivityRegisterBinding;

/**
 * First registration step: the mobile number (extra "mobile") gets an SMS code (type 1), the code
 * is verified, then RegisterSubmitActivity sets the password. The mobile and password come back
 * to the caller with result code 2001 (extras "mobile", "password").
 */
public class RegisterActivity extends BaseActivity implements UserOperateView {

    private ActivityRegisterBinding v;
    private VerificationBiz biz;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(v.getRoot());
        biz = new VerificationBiz(this);
        String mobile = getIntent().getStringExtra("mobile");
        // A prefilled mobile still goes through the same checks as a typed one.
        if (mobile != null) v.etMobile.setText(mobile);
        v.llWechatLogin.setVisibility(View.GONE);
        // Only one agreement row is visible: the Chinese one for a zh locale, the other row
        // otherwise. The same two listeners serve both rows.
        boolean zh = "zh".equals(getResources().getConfiguration().locale.getLanguage());
        v.llAgreementChinese.setVisibility(zh ? View.VISIBLE : View.GONE);
        v.llAgreement.setVisibility(zh ? View.GONE : View.VISIBLE);
        View.OnClickListener agreement = x -> openDoc(getString(R.string.user_agreement), "https://docs.example/showContent?id=DMU7GGNXhPI=");
        View.OnClickListener privacy = x -> openDoc(getString(com.dorrora.scene.R.string.privacy), "https://docs.example/showContent?id=7vYLFdjINP0=");
        v.tvAgree.setOnClickListener(agreement);
        v.tvAgreeChinese.setOnClickListener(agreement);
        v.tvPrivacy.setOnClickListener(privacy);
        v.tvPrivacyChinese.setOnClickListener(privacy);
        v.llBox.setOnClickListener(x -> hideKeyboard());
        v.tvResend.setOnClickListener(x -> {
            String m = mobile();
            // Only the length is checked, so any 11 characters left after trimming pass.
            if (m.length() != 11) {
                showMsg(getString(R.string.please_enter_the_correct_format));
                return;
            }
            biz.sendVerificationCode(m, 1, this);
        });
        v.btnNext.setOnClickListener(x -> {
            // Either checkbox counts, because only one row is shown; the agreement title itself is
            // toasted as the hint.
            if (!v.checkReadAgree.isChecked() && !v.checkReadAgreeChinese.isChecked()) {
                showMsg(getString(R.string.user_agreement));
                return;
            }
            String code = v.etSmsCode.getText().toString().trim();
            // Checks run in order, mobile length first, then an empty code; the code reaches
            // verifyCode only when both pass.
            if (mobile().length() != 11) showMsg(getString(R.string.please_enter_the_correct_format));
            else if (TextUtils.isEmpty(code)) showMsg(getString(R.string.verify_code_cannot_be_empty));
            else biz.verifyCode(mobile(), code);
        });
    }

    private String mobile() {
        return v.etMobile.getText().toString().trim();
    }

    private void openDoc(String title, String url) {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isHide", true);
        startActivity(intent);
    }

    /** Code sent: counts down 60 s before the resend button works again. */
    @Override
    public void showNotice(String phone) {
        // Cancelling the earlier timer keeps two countdowns from writing to the same label.
        if (timer != null) timer.cancel();
        v.tvResend.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                // Shows whole seconds by truncation: 42 500 ms left shows (42).
                v.tvResend.setText("(" + left / 1000 + ")" + getString(R.string.resend_verification_code_in_seconds));
            }

            @Override
            public void onFinish() {
                v.tvResend.setEnabled(true);
                v.tvResend.setText(getString(R.string.button_cf));
            }
        }.start();
    }

    /** Code verified: the password step follows with the verified mobile and code. */
    @Override
    public void showDialog(String mobile, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        // Only a User result finishes this screen; any other result leaves the user on the form.
        startPageForResult(RegisterSubmitActivity.class, bundle, (what, obj) -> {
            if (obj instanceof User) {
                Intent data = new Intent();
                data.putExtra("mobile", ((User) obj).mobile);
                data.putExtra("password", ((User) obj).password);
                setResult(2001, data);
                finish();
            }
        });
    }

    @Override
    public void showLoading(String msg) {
    }

    public void hideLoading() {
    }

    @Override
    public void showMsg(String msg) {
        // Empty or null text is dropped, so showError with no message shows nothing.
        if (!TextUtils.isEmpty(msg)) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String errorMsg) {
        showMsg(errorMsg);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick touches the views after destruction.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
