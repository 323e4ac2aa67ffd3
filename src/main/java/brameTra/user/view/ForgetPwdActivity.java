/*
 * Resets a password for a mobile number using an SMS code. initData fills the number from the
 * intent, wires the click handlers and three text watchers that recolour the next button, and
 * creates UserBiz with this activity as its view. The resend button checks the number and asks
 * UserBiz for a code, and showToast, which this class overrides, starts a one-second countdown on
 * the resend button. The next button checks all three fields and passes them to UserBiz, and close
 * returns the number and password to the caller under result code 2002.
 */
package brameTra.user.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.user.biz.UserBiz;
import brameTra.user.model.User;
import brameTra.user.model.UserSelf;

import net.peldevia.bsms.R;

/**
 * 忘记密码
 */

public class ForgetPwdActivity extends BaseActivity implements UserDetailView, View.OnClickListener {
    private EditText passwordEdit;
    private EditText smsCodeEdit;
    private EditText mobileEdit;
    private Button nextButton;
    private Button resendButton;
    private LinearLayout boxLayout;
    /**
     * Latest field values; the watchers refresh them on each edit, and close sends mobile and
     * password back.
     */
    private String mobile;
    private String password;
    private String smsCode;
    private UserBiz userBiz;
    /**
     * Ticks once a second while a resend countdown runs; it is cancelled on restart and in
     * onDestroy.
     */
    private Timer countdownTimer;
    /**
     * Seconds shown on the resend button, decremented on each tick.
     */
    private int countdownSeconds = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        findViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its task no longer posts to the closed activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void showUserInfo(User u) {

    }


    @Override
    public void onStatusChanged(int status) {

    }


    @Override
    public void showSelfInfo(UserSelf u) {
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.showToast(msg);
    }

    @Override
    public void showResult(String result, int type) {

    }

    @Override
    public User getData() {
        return null;
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void showLoading(String msg) {
        super.showToast(msg);
    }

    @Override
    public void showError(String msg) {
        // Errors are shown the same way as loading messages, through the base toast.
        showLoading(msg);
    }

    @Override
    public void hideLoading() {
        dismissToast();
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void close() {
        // Returns the submitted mobile and password to the caller under result code 2002, then
        // finishes.
        Intent intent = new Intent();
        intent.putExtra("mobile", mobile);
        intent.putExtra("password", password);
        setResult(2002, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                submitPasswordReset();
                break;
            case R.id.btn_resend:
                // Resend uses the trimmed number and needs exactly 11 characters. If the check
                // fails, it refocuses the field and requests nothing.
                mobile = mobileEdit.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    BaseApp.showToast(getResources().getString(R.string.mobile_number_cannot_be_empty));
                    mobileEdit.requestFocus();
                    return;
                }
                if (mobile.length() != 11) {
                    BaseApp.showToast(getResources().getString(R.string.please_enter_the_correct_format));
                    mobileEdit.requestFocus();
                    return;
                }
                userBiz.sendRegisterCode(mobile, 2);
                break;
            case R.id.ll_box:
                // Tapping the background only hides the keyboard.
                hideKeyboard();
                break;
        }
    }

    /**
     * 提交
     */
    private void submitPasswordReset() {
        // Checks the number, then the code, then the password, and stops at the first empty or
        // mis-sized one with a toast and focus on that field. The trimmed values then go to
        // changeMobile.
        mobile = mobileEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            BaseApp.showToast(getResources().getString(R.string.mobile_number_cannot_be_empty));
            mobileEdit.requestFocus();
            return;

        }
        if (mobile.length() != 11) {
            BaseApp.showToast(getResources().getString(R.string.please_enter_the_correct_format));
            mobileEdit.requestFocus();
            return;
        }
        String code = smsCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, getResources().getString(R.string.verify_code_cannot_be_empty), Toast.LENGTH_SHORT).show();
            smsCodeEdit.requestFocus();
            return;
        }
        password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, getResources().getString(R.string.Password_cannot_be_empty), Toast.LENGTH_SHORT).show();
            passwordEdit.requestFocus();
            return;
        }
        userBiz.changeMobile(mobile, password, code);
    }

    @Override
    public void showToast(String msg) {
        // Overrides the base toast so that any showToast call on this activity starts the resend
        // countdown and does not display msg. showLoading still shows text through
        // super.showToast.
        startCountdown();
    }

    private void startCountdown() {

        // Cancels any running countdown so two timers never tick the same counter.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        // The first tick has no delay and later ticks follow every 1000 ms. Each tick posts to the
        // UI thread because the button may only be changed there.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // Decrements before displaying, so starting from 60 the first label reads
                        // (59). At 0 or below, the button gets its original colour and text back
                        // and is enabled again.
                        countdownSeconds--;
                        if (countdownSeconds <= 0) {
                            // 倒计时结束，恢复按钮的状态和文本颜色
                            resendButton.setTextColor(getResources().getColor(R.color.color_FF3AA7FF));
                            resendButton.setText(getResources().getString(R.string.button_cf));
                            resendButton.setEnabled(true);
                        } else {
                            resendButton.setTextColor(getResources().getColor(R.color.color_FF6F7C86));
                            resendButton.setText("(" + countdownSeconds + ")" + context.getString(R.string.resend_verification_code_in_seconds));
                            resendButton.setEnabled(false);
                        }
                    }
                });
            }
        }, 0, 1000); // 每秒执行一次
        countdownSeconds = 60; // 重置倒计时时间
    }

    protected void initData() {
        Intent intent = getIntent();
        // The "mobile" extra must be present, since its length sets the cursor position.
        mobile = intent.getStringExtra("mobile");
        mobileEdit.setText(mobile);
        mobileEdit.setSelection(mobile.length());
        nextButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        boxLayout.setOnClickListener(this);
        userBiz = new UserBiz(this, this);
        //监听用户的手机号
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // beforeTextChanged runs before the edit is applied, so this check reads the
                // fields as they were before the current keystroke.
                mobile = mobileEdit.getText().toString();
                smsCode = smsCodeEdit.getText().toString();
                password = passwordEdit.getText().toString();
                // The active background needs an 11-character number, a code of at least 4
                // characters and a password longer than 5. Only the background changes; the button
                // stays clickable, and submitPasswordReset makes its own checks.
                if (mobile.length() == 11 && smsCode.length() >= 4 && password.length() > 5) {
                    nextButton.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    nextButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //监听验证码
        smsCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mobile = mobileEdit.getText().toString();
                smsCode = smsCodeEdit.getText().toString();
                password = passwordEdit.getText().toString();
                // Here the password needs 5 or more characters for the active background.
                if (mobile.length() == 11 && smsCode.length() >= 4 && password.length() >= 5) {
                    nextButton.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    nextButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //监听密码
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mobile = mobileEdit.getText().toString();
                smsCode = smsCodeEdit.getText().toString();
                password = passwordEdit.getText().toString();
                if (mobile.length() == 11 && smsCode.length() >= 4 && password.length() >= 5) {
                    nextButton.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    nextButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Switches the status bar to dark icons for this screen.
        ImmersionBar.with(ForgetPwdActivity.this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Binds the fields used by initData and onClick, so it must run before either.
     */
    protected void findViews() {
        passwordEdit = (EditText) findViewById(R.id.et_password);
        smsCodeEdit = (EditText) findViewById(R.id.et_sms_code);
        mobileEdit = (EditText) findViewById(R.id.et_mobile);
        nextButton = (Button) findViewById(R.id.btn_next);
        resendButton = (Button) findViewById(R.id.btn_resend);
        boxLayout = (LinearLayout) findViewById(R.id.ll_box);
    }

}
