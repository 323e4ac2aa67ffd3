/*
 * Dialog-style screen that confirms a mobile number with an SMS code. It then either saves company
 * details (type 7) or binds a company (any other type). initData reads the intent extras, creates
 * the three biz objects and wires the clicks; text watchers on both inputs copy them into mobile
 * and smsCode. Resend validates the number and asks VerificationBiz to send a code; showNotice
 * then starts a once-a-second countdown that disables resend until it reaches zero. onComplete
 * forwards the code as an SMS_CODE event and closes. showDialog opens RegisterSubmitActivity and
 * returns the created user's mobile and password with result code 2001.
 */
package brameTra.user.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.base.RequestCodes;
import brameTra.interfaces.ValueCallback;
import brameTra.user.biz.BindCompanyBiz;
import brameTra.user.biz.CompanyEditBiz;
import brameTra.user.biz.VerificationBiz;
import brameTra.user.model.EditMyCompany;
import brameTra.user.model.EditMyCompanyCar;
import brameTra.user.model.User;
import brameTra.widget.MsgView;

import net.peldevia.bsms.R;

public class EditMobileDialogActivity extends BaseActivity implements OnClickListener, UserOperateView, MsgView, EditMyCompanyView {

    private TextView btnLeft;
    private TextView btnRight;
    private EditText etMobile;
    private TextView tvResend;
    /**
     * Kept in step with the inputs by the text watchers. smsCode stays null until either field is
     * edited.
     */
    private String smsCode = null;
    private String mobile = null;
    private String logo;
    /**
     * Seconds left before resend is allowed again; startCountDown resets it to 60.
     */
    private int countDown = 60;
    private Timer countDownTimer;
    /**
     * Overwritten in initData by the "type" extra, or 0 when that extra is absent.
     */
    private int type = 6;
    private String userKey;
    private String companyName;
    private String companyKey;
    private VerificationBiz mobileBiz;
    private EditText etSmsCode;
    private CompanyEditBiz companyEditBiz;
    private LinearLayout llBox;

    private BindCompanyBiz registerBiz;

    private void requestSmsCode() {
        // Reads the field directly rather than the watched mobile value. Only the length is
        // checked, so a 10-character input is rejected and any 11 characters pass.
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            BaseApp.toast(getResources().getString(R.string.mobile_number_cannot_be_empty));
            etMobile.requestFocus();
            return;
        }

        if (mobile.length() != 11) {
            BaseApp.toast(getResources().getString(R.string.please_enter_the_correct_format));
            etMobile.requestFocus();
            return;
        }

        mobileBiz.sendVerificationCode(mobile, type, EditMobileDialogActivity.this);
    }

    private void startCountDown() {
        // The previous timer is cancelled so that repeated sends never run two tickers, which
        // would count down twice per second.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new Timer();

        // ticks once a second, updating the resend button on the UI thread
        countDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // Decrementing on the UI thread keeps every read and write of countDown on
                        // one thread.
                        countDown--;
                        if (countDown <= 0) {
                            tvResend.setTextColor(getResources().getColor(R.color.color_FF3AA7FF));
                            tvResend.setText(getResources().getString(R.string.button_cf));
                            tvResend.setEnabled(true);
                        } else {
                            tvResend.setTextColor(getResources().getColor(R.color.color_FF6F7C86));
                            tvResend.setText("(" + countDown + ")" + EditMobileDialogActivity.this.context.getString(R.string.resend_verification_code_in_seconds));
                            tvResend.setEnabled(false);
                        }
                    }
                });
            }
        }, 0, 1000);

        // Reset after scheduling, so each new send restarts the wait at 60.
        this.countDown = 60;
    }

    protected void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        mobile = intent.getStringExtra("mobile");
        userKey = intent.getStringExtra("userKey");
        logo = intent.getStringExtra("logo");
        companyKey = intent.getStringExtra("companyKey");
        companyName = intent.getStringExtra("company");
        // Set before the watchers are attached, so this does not go through them; mobile already
        // holds the same value.
        etMobile.setText(mobile);

        mobileBiz = new VerificationBiz(this);
        companyEditBiz = new CompanyEditBiz(this);
        registerBiz = new BindCompanyBiz(this);
        btnRight.setOnClickListener(this);
        tvResend.setOnClickListener(this);
        llBox.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobile = etMobile.getText().toString().trim();
                smsCode = etSmsCode.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobile = etMobile.getText().toString().trim();
                smsCode = etSmsCode.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Type 7 locks the number so it cannot be focused or edited.
        if (type == 7) {
            etMobile.setFocusable(false);
        }
    }

    protected void findViews() {
        etMobile = (EditText) findViewById(R.id.et_mobile);
        btnRight = (TextView) findViewById(R.id.btn_comm_right);
        etSmsCode = (EditText) findViewById(R.id.et_sms_code);
        tvResend = (TextView) findViewById(R.id.tv_resend);
        llBox = (LinearLayout) findViewById(R.id.ll_box);
        btnLeft = (TextView) findViewById(R.id.btn_comm_left);
    }

    @Override
    public void showNotice(String msg) {
        // The message text is not shown; the call only starts the resend countdown.
        startCountDown();
    }

    @Override
    public void hideLoading() {
        // Loading and errors in this dialog are shown as toasts.
        dismissToast();
    }

    @Override
    public void showLoading(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void onComplete() {
        // The event carries the last watched code; the keyboard is hidden before the activity
        // closes.
        sendEvent(RequestCodes.SMS_CODE, smsCode);
        hideKeyboard();
        finish();
    }

    @Override
    public void showDialog(String mobile, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        startPageForResult(RegisterSubmitActivity.class, bundle, new ValueCallback() {
            @Override
            public void onValue(int position, Object obj) {
                // A null result leaves this screen open and sets no result.
                if (obj != null) {

                    User user = (User) obj;

                    Intent intent = new Intent();
                    intent.putExtra("mobile", user.mobile);
                    intent.putExtra("password", user.password);
                    // Returns result code 2001 with the new user's mobile and password extras.
                    EditMobileDialogActivity.this.setResult(2001, intent);

                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comm_right:
                // Validation uses the watched fields, so a number passed in through the intent
                // counts even if it was never edited.
                if (TextUtils.isEmpty(mobile)) {
                    BaseApp.toast(getResources().getString(R.string.mobile_number_cannot_be_empty));
                    etMobile.requestFocus();
                    return;
                }

                if (mobile.length() != 11) {
                    BaseApp.toast(getResources().getString(R.string.please_enter_the_correct_format));
                    etMobile.requestFocus();
                    return;
                }

                if (TextUtils.isEmpty(smsCode)) {
                    BaseApp.toast(getResources().getString(R.string.verify_code_cannot_be_empty));
                    etSmsCode.requestFocus();
                    return;
                }

                if (type == 7) {
                    // Type 7 saves the company details with the code as a string; any other type
                    // binds the company.
                    companyEditBiz.saveCompanyDetail(companyName, companyKey, logo, userKey, smsCode);
                } else {
                    // Integer.valueOf throws NumberFormatException for a non-numeric code and
                    // drops leading zeros, so "012345" is sent as 12345.
                    registerBiz.bindCompany(userKey, "", mobile, Integer.valueOf(smsCode), "");
                }
                break;

            case R.id.tv_resend:
                requestSmsCode();
                break;

            case R.id.ll_box:
                hideKeyboard();
                break;

            case R.id.btn_comm_left:
                hideKeyboard();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_mobile);

        // Sizes the window to its content and centres it; touches outside the window do not close
        // it.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        getWindow().setAttributes(p);
        this.setFinishOnTouchOutside(false);

        findViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticker so no more UI updates are posted once the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showMsg(String msg) {
        BaseApp.toast(msg);
    }

    @Override
    public void onCompanySaved(EditMyCompany result) {

    }

    @Override
    public void onCarSaved(EditMyCompanyCar result) {

    }
}
