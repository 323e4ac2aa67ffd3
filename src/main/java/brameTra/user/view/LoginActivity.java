/*
 * Login screen with two modes kept in loginType. Mode 1 uses a password (usernameInput plus
 * passwordInput), and mode 2 uses an SMS code (verificationInput holds the phone,
 * verificationCodeInput the code). Tab taps switch layouts and copy the phone across. Text
 * watchers turn the login button blue once the fields look complete. The login button validates
 * the active mode and calls LoginBiz.login. LoginBiz is given this activity as its PasswordView,
 * whose getters supply the phone, code, password, mode and push client id. The loginReady flag
 * decides whether getCode returns the stored mobile or the typed phone. Outcomes return through
 * onLoginResult, onLoginError and onCancel. Register and forgot-password screens come back through
 * onActivityResult with credentials for an immediate login.
 */
package brameTra.user.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.igexin.sdk.PushManager;

import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.UserSession;
import brameTra.interfaces.ActionCallback;
import brameTra.interfaces.ProgressCallback;
import brameTra.interfaces.ValueCallback;
import brameTra.main.MainActivity;
import brameTra.user.biz.LoginBiz;
import brameTra.user.model.User;
import brameTra.widget.SmsCodeDialog;
import brameTra.widget.wheel.GuideDialog;

import net.peldevia.bsms.R;

/**
 * 用户登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, PasswordView {
    // 计时器
    private Timer countdownTimer;
    /**
     * Builder kept between calls and cleared when the user confirms, so the next dialog starts
     * from a new builder.
     */
    private AlertDialog.Builder logoutDialog;
    /**
     * usernameInput and passwordInput belong to password mode, while verificationInput (phone) and
     * verificationCodeInput (SMS code) belong to SMS mode.
     */
    private EditText usernameInput, verificationCodeInput, passwordInput, verificationInput;
    /**
     * A snapshot of the credentials, not the live text. It is written by the password watchers,
     * the login click, the demo account and onActivityResult, and getPassword returns it as is.
     */
    private String mobile = null;
    private String password = null;
    private TextView demoView, registerView, forgetPwdView, verificationCodeTab, passwordTab, verificationButton;
    private LinearLayout boxLayout, passwordLayout, verificationCodeLayout, loginVerificationLayout, loginPasswordLayout;
    private View passwordLine, verificationLine;
    private Button loginButton;
    /**
     * 1 means password login and 2 means SMS-code login. The tabs and the demo account change it.
     */
    private int loginType = 1;
    private LoginBiz loginBiz;
    /**
     * Seconds left before a new code may be requested. startCountdown puts it back to 60.
     */
    private int countdown = 60;
    /**
     * While true, getCode returns the stored mobile instead of a typed field. It is set by the
     * demo account and by returned credentials, and cleared by the login click and by a code
     * request.
     */
    private boolean loginReady;

    /**
     * 检查密码和手机号是否填写正确
     */
    private void initTextWatchers() {
        // The first two watchers share one rule: blue only when the phone is exactly 11 characters
        // and the password is non-empty. For example, a 10-digit phone keeps the button gray.
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke also refreshes the mobile and password fields, so getPassword
                // matches the text even before login is tapped.
                mobile = usernameInput.getText().toString();
                password = passwordInput.getText().toString();
                if (mobile.length() == 11 && password.length() >= 1) {
                    loginButton.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobile = usernameInput.getText().toString();
                password = passwordInput.getText().toString();
                if (mobile.length() == 11 && password.length() >= 1) {
                    loginButton.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        verificationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str1 = verificationCodeInput.getText().toString();
                // In this watcher the SMS code needs at least 4 characters, so a phone of 11
                // digits plus code 12345 turns the button blue.
                if (s.toString().length() == 11 && str1.length() >= 4) {
                    loginButton.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
                // Only the send-code text colour follows the phone length here. Whether the button
                // is enabled is governed by the countdown.
                if (s.toString().length() == 11) {
                    verificationButton.setTextColor(getResources().getColor(R.color.color_23A7FE));
                } else {
                    verificationButton.setTextColor(getResources().getColor(R.color.color_FFA9B0B6));
                }
            }
        });
        verificationCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = verificationInput.getText().toString();
                // This watcher needs the code to be exactly 4 characters. For example, 1234 turns
                // the button blue but 12345 leaves it gray.
                if (str.length() == 11 && s.toString().length() == 4) {
                    loginButton.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
            }
        });
    }

    /**
     * An empty msg falls back to the logged-in-on-another-device text. Nothing is shown once the
     * activity is finishing, and any exception while showing is printed and dropped.
     */
    private void showLogoutDialog(String msg) {
        String title = getResources().getString(R.string.Logoff_notification);
        if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.your_account_is_logged_in_to_another_device);
        }
        if (!isFinishing()) {
            try {
                if (logoutDialog == null) {
                    logoutDialog = new AlertDialog.Builder(this);
                }
                logoutDialog.setTitle(title);
                logoutDialog.setMessage(msg);
                logoutDialog.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        logoutDialog = null;
                    }
                });
                logoutDialog.setCancelable(false);
                logoutDialog.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计时60秒重发验证码
     */
    private void startCountdown() {
        // Cancels any running timer first, so two timers never decrement the same counter.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        // Ticks at once (delay 0) and then every 1000 ms on the Timer's own thread. Each tick is
        // posted to the UI thread because it changes views.
        countdownTimer.schedule(new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        countdown--;
                        // When the count reaches 0 the button is enabled again and the timer is
                        // cancelled.
                        if (countdown <= 0) {
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                            }
                            verificationButton.setTextColor(getResources().getColor(R.color.color_FF3AA7FF));
                            verificationButton.setText(getResources().getString(R.string.button_cf));
                            verificationButton.setEnabled(true);
                        } else {
                            verificationButton.setTextColor(getResources().getColor(R.color.color_FF6F7C86));
                            // For example, after three ticks the button reads "(57)" followed by
                            // the resend text, and it stays disabled.
                            verificationButton.setText("(" + countdown + ")" + context.getString(R.string.resend_verification_code_in_seconds));
                            verificationButton.setEnabled(false);
                        }
                    }
                });
            }
        }, 0, 1000);
        // When startCountdown runs on the UI thread, the posted tick cannot run before this reset.
        // The first tick therefore always shows 59, even if an earlier countdown had left the
        // counter at 0.
        countdown = 60;
    }

    @Override
    public String getAccountName() {
        // The account name sent with a login is the push client id that PushManager holds for this
        // device.
        return PushManager.getInstance().getClientid(this);
    }

    @Override
    public int getLoginType() {
        return loginType;
    }

    protected void initData() {
        loginBiz = new LoginBiz(this, this);
        Intent intent = this.getIntent();
        if (intent != null) {
            // A caller can open this screen with isLogout set to true, and optionally logoutMsg,
            // to show the logoff notice first.
            boolean isLogout = intent.getBooleanExtra("isLogout", false);
            String message = intent.getStringExtra("logoutMsg");
            if (isLogout) {
                showLogoutDialog(message);
            }
        }
        // The guide dialog is created only when UserSession.firstLaunch is false. Its start action
        // relaunches this screen with exit set to true, which onNewIntent turns into finish when
        // the launch reaches this instance. Its cancel action stores isFirst in statusBarHelper.
        if (!UserSession.firstLaunch) {
            final GuideDialog guideDialog = new GuideDialog(this);
            guideDialog.setCallback(new ActionCallback() {
                @Override
                public void onStart() {
                    Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                    intent.putExtra("exit", true);
                    startActivity(intent);
                    guideDialog.close();
                }

                @Override
                public void onCancel() {
                    statusBarHelper.put("isFirst", true);
                    guideDialog.close();
                }
            });
        }
        // The watchers need the inputs found by bindViews, which onCreate runs before initData.
        initTextWatchers();
    }

    protected void bindViews() {
        loginButton = (Button) findViewById(R.id.btn_login);
        demoView = (TextView) findViewById(R.id.tv_demo);
        registerView = (TextView) findViewById(R.id.tv_register);
        forgetPwdView = (TextView) findViewById(R.id.tv_forget_pwd);
        boxLayout = (LinearLayout) findViewById(R.id.ll_box);
        passwordLine = findViewById(R.id.v_password);
        passwordTab = (TextView) findViewById(R.id.tv_password);
        passwordLayout = (LinearLayout) findViewById(R.id.ll_password);
        loginVerificationLayout = (LinearLayout) findViewById(R.id.ll_login_verfication);
        loginPasswordLayout = (LinearLayout) findViewById(R.id.ll_login_password);
        verificationButton = (TextView) findViewById(R.id.tv_verification);
        verificationCodeLayout = (LinearLayout) findViewById(R.id.ll_verification_code);
        verificationCodeTab = (TextView) findViewById(R.id.tv_verification_code);
        verificationLine = findViewById(R.id.v_verification_code);
        usernameInput = (EditText) findViewById(R.id.et_username);
        passwordInput = (EditText) findViewById(R.id.et_password);
        verificationInput = (EditText) findViewById(R.id.et_verification);
        verificationCodeInput = (EditText) findViewById(R.id.et_verification_code);
        loginButton.setOnClickListener(this);
        demoView.setOnClickListener(this);
        registerView.setOnClickListener(this);
        forgetPwdView.setOnClickListener(this);
        boxLayout.setOnClickListener(this);
        verificationCodeLayout.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        verificationButton.setOnClickListener(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void hideLoading() {
        // Loading is shown as a toast, so hiding it just dismisses that toast.
        dismissToast();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading(String msg) {
        showToast(msg);
    }

    @Override
    public void onCancel() {
        // onCancel starts the 60-second resend lock on the send-code button.
        startCountdown();
    }

    @Override
    public void onLoginError(int code, String errMsg) {
        // For code 137, an activation dialog is shown. Its start action requests a code with type
        // 3, and each confirm either warns about an empty code or passes the entered code to
        // resetPassword.
        if (code == 137) {
            new SmsCodeDialog(this, this, getString(R.string.activate_account), errMsg,
                    getString(R.string.cancel), getString(R.string.sure), true, new ProgressCallback() {
                @Override
                public void onStart() {
                    loginBiz.sendResetCode(3);
                }

                @Override
                public void onProgress(String msg, int percent) {
                    if (TextUtils.isEmpty(msg)) {
                        BaseApp.toast(getResources().getString(R.string.verify_code_cannot_be_empty));
                    } else {
                        loginBiz.resetPassword(msg);
                    }
                }
            }).show();
        } else if (code == 1300) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", verificationInput.getText().toString());
            bundle.putString("code", verificationCodeInput.getText().toString());
            startPageForResult(RegisterSubmitActivity.class, bundle, new ValueCallback() {
                @Override
                public void onValue(int requestCode, Object dataObj) {
                    if (dataObj != null) {
                        User user = (User) dataObj;
                        Intent intent = new Intent();
                        intent.putExtra("mobile", user.mobile);
                        intent.putExtra("password", user.password);
                        intent.setClass(LoginActivity.this, MainActivity.class);
                        setResult(2001, intent);
                        loginBiz.login();
                    }
                }
            });
        } else {
            showToast(errMsg);
        }
    }

    @Override
    public String getPassword() {
        // Returns the stored snapshot, so a change made after the last watcher update or login
        // click is not seen.
        return password;
    }

    @Override
    public String getMobile() {
        // Returns the text of the SMS-code field, not a phone number. The phone comes from
        // getCode.
        return verificationCodeInput.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // 2001 and 2002 are the request codes used for the register and forgot-password screens.
        // With returned data, the returned mobile and password are stored and loginReady is set so
        // getCode uses them. A null resultData does nothing.
        if ((requestCode == 2001 || requestCode == 2002) && resultData != null) {
            mobile = resultData.getStringExtra("mobile");
            password = resultData.getStringExtra("password");
            loginReady = true;
            loginBiz.login();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // loginReady is cleared so getCode reads the typed phone. mobile and password are
                // copied from the password tab even in SMS mode.
                loginReady = false;
                mobile = usernameInput.getText().toString();
                password = passwordInput.getText().toString();
                // The password checks run in order: empty phone, length other than 11, empty
                // password. The first failure shows a toast and returns without logging in.
                if (loginType == 1) {
                    if (TextUtils.isEmpty(mobile)) {
                        BaseApp.toast(getString(R.string.mobile_number_cannot_be_empty));
                        usernameInput.requestFocus();
                        return;
                    } else if (mobile.length() != 11) {
                        BaseApp.toast(getResources().getString(R.string.incorrect_number_format));
                        return;
                    }
                    if (TextUtils.isEmpty(password)) {
                        BaseApp.toast(getResources().getString(R.string.Password_cannot_be_empty));
                        passwordInput.requestFocus();
                        return;
                    }
                }
                // The SMS checks run in order: empty phone, empty code, phone length other than
                // 11, code shorter than 4. For example, code 123 stops at the last check.
                if (loginType == 2) {
                    if (TextUtils.isEmpty(verificationInput.getText().toString())) {
                        BaseApp.toast(getString(R.string.mobile_number_cannot_be_empty));
                        verificationInput.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(verificationCodeInput.getText().toString())) {
                        BaseApp.toast(getString(R.string.verify_code_cannot_be_empty));
                        verificationCodeInput.requestFocus();
                        return;
                    }
                    if (verificationInput.getText().toString().length() != 11) {
                        BaseApp.toast(getResources().getString(R.string.incorrect_number_format));
                        return;
                    }
                    if (verificationCodeInput.getText().toString().length() < 4) {
                        BaseApp.toast(getResources().getString(R.string.verification_code_error));
                        return;
                    }
                }
                loginBiz.login();
                break;
            case R.id.tv_demo:
                // The demo account sets loginReady, so getCode returns this fixed number rather
                // than the typed input until the next login or code request.
                loginReady = true;
                mobile = "13800000001";
                password = "123456";
                // A password login even when the SMS tab is open.
                loginType = 1;
                loginBiz.login();
                break;
            case R.id.tv_register:
                // The register screen is prefilled with the phone from whichever tab is active.
                // Its reply arrives in onActivityResult as 2001.
                String mobileStr1 = loginType == 2 ? verificationInput.getText().toString() : usernameInput.getText().toString();
                // 跳转到注册界面
                Intent intent = new Intent();
                intent.putExtra("mobile", mobileStr1);
                intent.setClass(this, RegisterActivity.class);
                startActivityForResult(intent, 2001);
                break;
            case R.id.tv_forget_pwd:
                // The same prefill applies to forgot-password, whose reply arrives as 2002.
                String mobileStr2 = loginType == 2 ? verificationInput.getText().toString() : usernameInput.getText().toString();
                // 跳转到忘记密码界面
                Intent intent2 = new Intent();
                intent2.putExtra("mobile", mobileStr2);
                intent2.setClass(this, ForgetPwdActivity.class);
                startActivityForResult(intent2, 2002);
                break;
            case R.id.ll_box:
                // 隐藏展示
                dismissToast();
                break;
            // Switching to the password tab resets the button to gray even when the fields are
            // full, until the next edit runs a watcher. A non-empty SMS phone is copied across
            // with the cursor placed at its end.
            case R.id.ll_password:
                loginType = 1;
                passwordLine.setBackgroundResource(R.color.color_23A7FE);
                verificationLine.setBackgroundResource(R.color.color_DDE1E5);
                passwordTab.setTextColor(getResources().getColor(R.color.color_23A7FE));
                verificationCodeTab.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                loginPasswordLayout.setVisibility(View.VISIBLE);
                loginVerificationLayout.setVisibility(View.GONE);
                loginButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                if (TextUtils.isEmpty(verificationInput.getText().toString())) {
                } else {
                    usernameInput.setText(verificationInput.getText().toString());
                    usernameInput.setSelection(verificationInput.getText().toString().length());
                }
                break;
            // The mirror of the password tab: the password-tab phone is copied into the SMS phone
            // field when it is non-empty.
            case R.id.ll_verification_code:
                loginType = 2;
                passwordLine.setBackgroundResource(R.color.color_DDE1E5);
                verificationLine.setBackgroundResource(R.color.color_23A7FE);
                passwordTab.setTextColor(getResources().getColor(R.color.color_7F7F7F));
                verificationCodeTab.setTextColor(getResources().getColor(R.color.color_23A7FE));
                loginPasswordLayout.setVisibility(View.GONE);
                loginVerificationLayout.setVisibility(View.VISIBLE);
                loginButton.setBackgroundResource(R.drawable.bg_login_blue_gray);
                if (TextUtils.isEmpty(usernameInput.getText().toString())) {
                } else {
                    verificationInput.setText(usernameInput.getText().toString());
                    verificationInput.setSelection(usernameInput.getText().toString().length());
                }
                break;
            case R.id.tv_verification:
                // 发送验证码
                String phone = verificationInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    BaseApp.toast(getResources().getString(R.string.mobile_number_cannot_be_empty));
                    verificationInput.requestFocus();
                } else if (phone.length() != 11) {
                    BaseApp.toast(getResources().getString(R.string.please_enter_the_correct_format));
                    verificationInput.requestFocus();
                } else {
                    // Clearing loginReady makes getCode read the SMS phone field while loginType
                    // is 2. The countdown is not started here but in onCancel.
                    loginReady = false;
                    loginBiz.sendResetCode(4);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        bindViews();
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen and then calls finishAll.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            finishAll();
        }
        // Returns true for every key code, so each key is treated as handled here.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            boolean isExit = intent.getBooleanExtra("exit", false);
            // The exit flag comes from the guide dialog's start action in initData.
            if (isExit) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no tick is posted to views of a destroyed activity.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.toast(msg);
    }

    @Override
    public String getCode() {
        // For example, after the demo account getCode returns 13800000001. After a plain login
        // click in SMS mode it returns verificationInput's text, and otherwise usernameInput's
        // text.
        if (loginReady) {
            return mobile;
        } else if (loginType == 2) {
            return verificationInput.getText().toString();
        } else {
            return usernameInput.getText().toString();
        }
    }


    @Override
    public void onLoginResult(int isShowEdit) {
        Intent intent = new Intent();
        intent.putExtra("isShowEdit", isShowEdit);
        intent.setClass(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
