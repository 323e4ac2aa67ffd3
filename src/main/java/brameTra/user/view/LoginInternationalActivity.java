/*
 * Runs the login screen with two modes, password login and SMS-code login, plus a WeChat
 * authorization path. The current mode lives in `type`, and the typed account lives in
 * `mobile`/`password`. `mBiz` is built with this activity as its view and reaches the server side.
 * Text watchers, `btnLogin`, returned activity results and WeChat events all write those shared
 * fields before calling `mBiz.loginRt()`. Server outcomes come back through `enterMain`, `success`
 * and the two `error` overloads, which open the main screen, start the resend countdown, open a
 * dialog or open a follow-up page. `onCreate` must find views before `initData` attaches watchers,
 * and the EventBus registration made there is undone in `onDestroy`.
 */
package brameTra.user.view;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import quasara.app.App;
import quasara.app.InitDbTask;
import quasara.app.InitMapTask;
import quasara.app.InitPicTask;
import quasara.app.InitPushTask;
import quasara.view.wechat.BindPhoneActivity;
import quasara.view.wechat.WechatMessage;

import com.dorrora.common.dialog.Tips2DialogFragment;
import com.dorrora.common.dialog.TipsDialogFragment;
import com.dorrora.common.event.EventCode;
import com.dorrora.common.event.EventMessage;
import com.dorrora.common.ext.ToastUtil;
import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import com.dorrora.common.net.response.BaseResult;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.dorrora.common.utils.SpUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.smartzheng.launcherstarter.LauncherStarter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

import brameTra.base.BaseActivity;
import brameTra.base.BaseApp;
import brameTra.interfaces.ProgressCallback;
import brameTra.interfaces.PubOnActicityResult;
import brameTra.main.MainActivity;
import brameTra.user.account.ServiceApi;
import brameTra.user.biz.UserLoginBiz;
import brameTra.user.model.WechatUser;
import brameTra.view.WebviewActivity;
import brameTra.widget.SmsCodeDialog;

import net.peldevia.bsms.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登陆界面
 *
 */
public class LoginInternationalActivity extends BaseActivity implements View.OnClickListener, IUserLoginView, Tips2DialogFragment.IOnSureClickListener {

    /**
     * App id handed to the WeChat SDK both when the API object is created and on every
     * re-registration.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Created in `initData` with this activity passed as both context and view, so every login
     * request it makes can read the getters below.
     */
    private UserLoginBiz mBiz;
    private Button btn_login;
    private LinearLayout ll_box;

    private TextView tv_password;
    //密码登录
    private LinearLayout ll_password;
    //短信登录
    private LinearLayout ll_verification_code;
    //掉线dialog
    private AlertDialog.Builder conflictBuilder;
    private TextView tv_verification_code;
    private View v_password;
    private View v_verification_code;
    //手机注册
    private TextView tv_register;
    //手机表格
    private LinearLayout ll_login_verfication;
    //密码表格
    private LinearLayout ll_login_password;

    private static final String TAG_EXIT = "exit";
    private static final String TAG = "LoginInternationalActivity";
    private EditText et_username;
    private EditText et_password;
    private LinearLayout llWechatLogin;
    private BroadcastReceiver mBroadcastReceiver;
    private TextView tv_verification;
    private EditText et_verification;
    private EditText et_verification_code;
    private TextView tv_forget_pwd;
    private IWXAPI api;
    private boolean isRegister;
    private CheckBox check_read_agree_chinese;
    private LinearLayout mLlTitle;
    private TextView mTvTips;
    /**
     * Cached preference helper; `onEventMainThread` writes the company key through it.
     */
    private final SharePreferenceUtil sp = SharePreferenceUtil.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // `initViews` runs before `initData` because `initData` attaches watchers to the edit
        // texts that `initViews` looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_international);
        initViews();
        initData();
        // The registration lets `onEventMainThread` receive WeChat results; it is paired with the
        // unregister in `onDestroy`.
        EventBus.getDefault().register(this);
        // Sets up `api`; it is registered last, and the WeChat click handler checks `api` for null
        // before using it.
        regToWx();
    }

    private void regToWx() {
        // 微信登录注册
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // Registers the app id with the SDK so that later `sendReq` calls can reach the WeChat
        // client.
        api.registerApp(WX_APP_ID);

        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Registers the app id again each time the refresh broadcast arrives.
                api.registerApp(WX_APP_ID);
            }
        };
        // Receiver stays registered for the activity's life; `onDestroy` unregisters it when it is
        // non-null.
        registerReceiver(mBroadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void initViews() {
        mTvService = findViewById(R.id.tv_service);
        mTvTips = findViewById(com.dorrora.inventory.R.id.tv_tips);
        mLlTitle = findViewById(com.dorrora.scene.R.id.ll_title);
        // The label reflects the stored `domain_service` flag; the dialog below flips the flag and
        // updates this same label.
        if (SpUtil.getInstance().getBooleanValueTrue("domain_service")) {
            mTvService.setText(getString(com.dorrora.scene.R.string.text_9_6_0_28));
        } else {
            mTvService.setText(getString(com.dorrora.scene.R.string.text_9_6_0_29));
        }
        btn_login = (Button) findViewById(R.id.btn_login);
        tv_demo = (TextView) findViewById(R.id.tv_demo);
        tv_register = (TextView) findViewById(R.id.tv_register);
        //忘记密码
        tv_forget_pwd = (TextView) findViewById(R.id.tv_forget_pwd);
        ll_box = (LinearLayout) findViewById(R.id.ll_box);
        v_password = findViewById(R.id.v_password);
        //密码
        tv_password = (TextView) findViewById(R.id.tv_password);
        ll_password = (LinearLayout) findViewById(R.id.ll_password);
        //短信表格
        ll_login_verfication = (LinearLayout) findViewById(R.id.ll_login_verfication);
        //密码表格
        ll_login_password = (LinearLayout) findViewById(R.id.ll_login_password);
        //短信验证
        tv_verification = (TextView) findViewById(R.id.tv_verification);


        ll_verification_code = (LinearLayout) findViewById(R.id.ll_verification_code);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
        v_verification_code = findViewById(R.id.v_verification_code);
        et_username = (EditText) findViewById(R.id.et_username);
        et_password = (EditText) findViewById(R.id.et_password);
        et_verification = (EditText) findViewById(R.id.et_verification);
        et_verification_code = (EditText) findViewById(R.id.et_verification_code);
        // 微信登陆
        llWechatLogin = findViewById(R.id.ll_wechat_login);
        //协议
        check_read_agree_chinese = findViewById(R.id.check_read_agree_chinese);

        findViewById(R.id.tv_agree_chinese).setOnClickListener(this);
        findViewById(R.id.tv_privacy_chinese).setOnClickListener(this);


        btn_login.setOnClickListener(this);
        tv_demo.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);
        ll_box.setOnClickListener(this);
        ll_verification_code.setOnClickListener(this);
        ll_password.setOnClickListener(this);
        tv_verification.setOnClickListener(this);
        llWechatLogin.setOnClickListener(this);
        // Switches the status bar to dark icons; `onDestroy` releases the same ImmersionBar
        // instance.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Tapping the service row asks for confirmation, with tips text chosen from the current
        // flag, before switching the stored flag.
        findViewById(R.id.ll_service).setOnClickListener(v -> {
            TipsDialogFragment fragment = new TipsDialogFragment();
            fragment.setOnSureClickListener(v1 -> {
                // Reads the flag before it is inverted at the end of this listener, so the
                // branches act on the old value.
                boolean isService = SpUtil.getInstance().getBooleanValueTrue("domain_service");
                if (isService) {
                    mTvService.setText(getString(com.dorrora.scene.R.string.text_9_6_0_29));
                } else {
                    mTvService.setText(getString(com.dorrora.scene.R.string.text_9_6_0_28));
                    // Only when the old value was false does the screen switch to `LoginActivity`
                    // and close this one; otherwise it stays open with an updated label.
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
                // Stores the inverted flag, so each confirmed tap toggles between the two service
                // settings.
                SpUtil.getInstance().setBooleanValue("domain_service", !isService);

            });
            Bundle bundle = new Bundle();
            if (SpUtil.getInstance().getBooleanValueTrue("domain_service")) {
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_6_0_26));
            } else {
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_6_0_27));
            }
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        });

        // Starts the push, database, map and image init tasks only on a first run when the app has
        // not yet recorded its init as done.
        if (BaseUser.isFirst && !App.Companion.getInstance().getHaveInit()) {
            LauncherStarter.init(App.Companion.getInstance());
            LauncherStarter.createInstance()
                    .addTask(new InitPushTask(App.Companion.getInstance()))//推送初始化
                    .addTask(new InitDbTask(App.Companion.getInstance()))
                    .addTask(new InitMapTask(App.Companion.getInstance()))
                    .addTask(new InitPicTask(App.Companion.getInstance()))
                    .start();
        }
    }

    @Override
    protected void initData() {
        // Both constructor arguments are this activity: one as the Android context and one as the
        // `IUserLoginView` callback target.
        mBiz = new UserLoginBiz(this, this);

        Intent intent = getIntent();


        // A launch with `isLogout` true shows the forced logoff dialog at once, using `logoutMsg`
        // or a default text when that is empty.
        if (intent != null) {
            boolean isLogout = intent.getBooleanExtra("isLogout", false);
            String logoutMsg = intent.getStringExtra("logoutMsg");
            if (isLogout) {
                showConflictDialog(logoutMsg);
            }
        }
        // Attaches the input watchers that recolor the login button and toggle the phone tips.
        getChange();


    }

    /**
     * Resend countdown timer; `startTimer` replaces it and `onDestroy` cancels it.
     */
    private Timer timer;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // An intent carrying the `exit` flag closes this screen, even if it is already on top.
            boolean isExit = intent.getBooleanExtra(TAG_EXIT, false);
            if (isExit) {
                finish();
            }
        }
    }

    /**
     * 显示用户冲突对话框
     *
     * @param error
     */
    private void showConflictDialog(String error) {
        String st4 = getResources().getString(com.dorrora.scene.R.string.Logoff_notification);
        // A null or empty message falls back to the other-device text, so the dialog always has a
        // body.
        if (TextUtils.isEmpty(error)) {
            error = getString(com.dorrora.scene.R.string.your_account_is_logged_in_to_another_device);
        }
        // Skips the dialog while the activity is finishing, because a window cannot be shown for a
        // closing activity.
        if (!isFinishing()) {
            try {
                // The builder is reused until the sure button clears it; the next call then builds
                // a fresh one.
                if (conflictBuilder == null) {
                    conflictBuilder = new AlertDialog.Builder(this);
                }
                conflictBuilder.setTitle(st4);
                conflictBuilder.setMessage(error);
                conflictBuilder.setPositiveButton(com.dorrora.scene.R.string.sure, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        conflictBuilder = null;
                        // Broadcasts `LOGIN_OUT` on EventBus so that subscribers elsewhere can
                        // clear the session after the user confirms.
                        EventBus.getDefault().post(new EventMessage(EventCode.LOGIN_OUT, ""));
                    }
                });
                // Not cancelable, so the dialog closes only through the sure button, which also
                // sends the logout event.
                conflictBuilder.setCancelable(false);
                conflictBuilder.create().show();
            } catch (Exception e) {
                // Any exception from building or showing the dialog is printed and not rethrown,
                // so the screen stays up.
                e.printStackTrace();
            }
        }
    }

    /**
     * Account shared by the watchers, `btnLogin`, returned activity results and WeChat events;
     * `getMobile` returns it only after `isRegister` is set.
     */
    private String mobile = null;
    /**
     * Password read by `getPassword`; it is written in the same places as `mobile`.
     */
    private String password = null;

    /**
     * 登录
     */
    private void btnLogin() {
        // 获取用户名和密码
        mobile = et_username.getText().toString();
        // `password` is read from the password field in both modes, so in SMS mode it carries
        // whatever that hidden field holds.
        password = et_password.getText().toString();
        // Password mode needs a non-empty phone of exactly 11 characters and a non-empty password.
        // For example, "1381234567" has 10 characters and gets the format toast. Only the length
        // is checked here, not the regex used by `isValidPhoneNumber`.
        if (type == 1) {
            if (TextUtils.isEmpty(mobile)) {
                BaseApp.showToast(getString(com.dorrora.scene.R.string.mobile_number_cannot_be_empty));
                et_username.requestFocus();
                return;
            } else if (mobile.length() != 11) {
                BaseApp.showToast(getResources().getString(com.dorrora.scene.R.string.incorrect_number_format));
                return;
            }

            if (TextUtils.isEmpty(password)) {
                BaseApp.showToast(getResources().getString(com.dorrora.scene.R.string.Password_cannot_be_empty));
                et_password.requestFocus();
                return;
            }
        }
        // SMS mode checks emptiness of phone and code first, then format: the phone must be
        // exactly 11 characters and the code at least 4, so "123" is rejected and "1234" or
        // "123456" passes.
        if (type == 2) {
            if (TextUtils.isEmpty(et_verification.getText().toString())) {
                BaseApp.showToast(getString(com.dorrora.scene.R.string.mobile_number_cannot_be_empty));
                et_verification.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(et_verification_code.getText().toString())) {
                BaseApp.showToast(getString(com.dorrora.scene.R.string.verify_code_cannot_be_empty));
                et_verification_code.requestFocus();
                return;
            }

            // 手机号码格式是否正确
            if (et_verification.getText().toString().length() != 11) {
                BaseApp.showToast(getResources().getString(com.dorrora.scene.R.string.incorrect_number_format));
                return;
            }
            // 验证码格式是否正确
            if (et_verification_code.getText().toString().length() < 4) {
                BaseApp.showToast(getResources().getString(com.dorrora.scene.R.string.verification_code_error));
                return;
            }
        }

        // The agreement box is checked after field validation, so field errors are reported first
        // and the request is sent only when the box is ticked.
        if (!check_read_agree_chinese.isChecked()) {
            ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_337), 3);
            return;
        }
        // Starts the login request; the result comes back through `enterMain`, `error` or
        // `success`.
        mBiz.loginRt();

    }

    /**
     * Login mode: 1 means password login, 2 means SMS-code login. `btnLogin`, `getMobile`, the
     * register and forgot-password handlers, and `getType` all branch on it.
     */
    private int type = 1;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //短信登录
            case R.id.ll_verification_code:
                // Switches to SMS mode: it highlights that tab, swaps the visible form and resets
                // the login button to its gray background.
                type = 2;
                v_password.setBackgroundResource(com.dorrora.scene.R.color.color_DDE1E5);
                v_verification_code.setBackgroundResource(com.dorrora.scene.R.color.color_23A7FE);
                tv_password.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_7F7F7F));
                tv_verification_code.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_23A7FE));
                ll_login_password.setVisibility(View.GONE);
                ll_login_verfication.setVisibility(View.VISIBLE);
                btn_login.setBackgroundResource(R.drawable.bg_login_blue_gray);
                // Copies a typed number from the password form into the SMS form and puts the
                // cursor at its end, so switching tabs keeps the number.
                if (!TextUtils.isEmpty(et_username.getText().toString())) {
                    et_verification.setText(et_username.getText().toString());
                    et_verification.setSelection(et_username.getText().toString().length());
                }
                break;
            //密码登录
            case R.id.ll_password:
                // Switches back to password mode and mirrors the SMS tab's number into the
                // username field.
                type = 1;
                v_password.setBackgroundResource(com.dorrora.scene.R.color.color_23A7FE);
                v_verification_code.setBackgroundResource(com.dorrora.scene.R.color.color_DDE1E5);
                tv_password.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_23A7FE));
                tv_verification_code.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_7F7F7F));
                ll_login_password.setVisibility(View.VISIBLE);
                ll_login_verfication.setVisibility(View.GONE);
                btn_login.setBackgroundResource(R.drawable.bg_login_blue_gray);

                if (!TextUtils.isEmpty(et_verification.getText().toString())) {
                    et_username.setText(et_verification.getText().toString());
                    et_username.setSelection(et_verification.getText().toString().length());
                }
                break;
            //登录
            case R.id.btn_login:
                btnLogin();
                break;
            // Tapping the outer container closes the soft keyboard.
            case R.id.ll_box:
                hideKeyboard();
                break;
            // Prefills registration with the number from whichever form is visible; request 2001
            // routes the result into the auto-login branch of `onActivityResult`.
            case R.id.tv_register:
                //注册
                String username;
                if (type == 2) {
                    username = et_verification.getText().toString();
                } else {
                    username = et_username.getText().toString();
                }
                Intent intent = new Intent();
                intent.putExtra("mobile", username);
                intent.setClass(this, RegisterActivity.class);
                // Request code 2001 is also the code used for the WeChat bind-phone page, so both
                // results take the same path.
                startActivityForResult(intent, 2001);
                break;
            // Same prefill as registration but with request 2002; `onActivityResult` treats 2001
            // and 2002 the same way.
            case R.id.tv_forget_pwd:
                //忘记密码
                String forget;
                if (type == 2) {
                    forget = et_verification.getText().toString();
                } else {
                    forget = et_username.getText().toString();
                }
                Intent forget_intent = new Intent();
                forget_intent.putExtra("mobile", forget);
                forget_intent.setClass(this, ForgetPwdActivity.class);
                startActivityForResult(forget_intent, 2002);
                break;

            case R.id.tv_verification:
                // Trims the number before the checks, so " 13812345678 " counts as 11 characters
                // here, unlike the untrimmed check in `btnLogin`.
                String verification_username = et_verification.getText().toString().trim();
                // 手机号码
                if (TextUtils.isEmpty(verification_username)) {
                    BaseApp.showToast(getResources().getString(com.dorrora.scene.R.string.mobile_number_cannot_be_empty));
                    et_verification.requestFocus();
                    return;
                } else if (verification_username.length() != 11) {
                    BaseApp.showToast(getResources().getString(com.dorrora.scene.R.string.please_enter_the_correct_format));
                    et_verification.requestFocus();
                    return;
                }
                // Asks `mBiz` to send the SMS code with mode 4; when the send succeeds,
                // `success()` starts the resend countdown.
                mBiz.loginActivate(4);//手机号码验证码登录
                break;
            case R.id.tv_demo:
                startPage(SelectVersionActivity.class);
                break;
            case R.id.ll_wechat_login:
                // WeChat login also requires the agreement box before anything is sent to WeChat.
                if (!check_read_agree_chinese.isChecked()) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.text_9_0_0_337), 3);
                    return;
                }
                // 跳转到微信
                if (api != null && api.isWXAppInstalled()) {
                    // Builds an OAuth request with scope `snsapi_userinfo`; the reply comes back
                    // as a `WechatMessage` event handled in `onEventMainThread`.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_login";
                    api.sendReq(req);
                } else {
                    // When WeChat is not installed, or the API was never created, a message of
                    // type 2 is shown instead.
                    showMsg(2, getString(com.dorrora.scene.R.string.text_9_0_0_714));
                }
                break;
            // The agreement and privacy entries open the web view with a title and a fixed page,
            // and `isHide` is set to true for both.
            case R.id.tv_agree_chinese:
                Intent intentA = new Intent(context, WebviewActivity.class);
                intentA.putExtra("title", getString(com.dorrora.scene.R.string.user_agreement));
                intentA.putExtra("url", "https://docs.example/showContent?id=DMU7GGNXhPI=");
                intentA.putExtra("isHide", true);
                startActivity(intentA);
                break;
            case R.id.tv_privacy_chinese:
                Intent intentP = new Intent(context, WebviewActivity.class);
                intentP.putExtra("title", getString(com.dorrora.scene.R.string.privacy));
                intentP.putExtra("url", "https://docs.example/showContent?id=7vYLFdjINP0=");
                intentP.putExtra("isHide", true);
                startActivity(intentP);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Registration and password recovery return an account and password, which are used for an
        // immediate login without more typing.
        if (requestCode == 2001 || requestCode == 2002) {  // 注册或找回密码后返回
            // 用返回的账号密码登录
            if (data != null) {
                mobile = data.getStringExtra("mobile");
                password = data.getStringExtra("password");
                // Once set, `isRegister` makes `getMobile` return the stored `mobile` instead of
                // reading a form field; nothing in this class sets it back to false.
                isRegister = true;
                // With no returned data, for example when the user backs out, nothing happens and
                // the screen stays as it was.
                mBiz.loginRt();
            }

        } else if (requestCode == 2003) {
            // Request 2003 gets the same auto-login handling as 2001 and 2002.
            if (data != null) {
                mobile = data.getStringExtra("mobile");
                password = data.getStringExtra("password");
                isRegister = true;
                mBiz.loginRt();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an early destroy before `regToWx` has created the receiver.
        if (mBroadcastReceiver != null)
            unregisterReceiver(mBroadcastReceiver);
        // Cancelling stops the countdown's `runOnUiThread` posts from touching views after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }

        ImmersionBar.with(this)
                .destroy();
        // Balances the registration in `onCreate` so that no more events are delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so views and `mBiz` can be used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WechatMessage event) {
        // Code 0 with an authorization code exchanges that code on the server, sending the push
        // client id with it.
        if (event.getErrCode() == 0 && !TextUtils.isEmpty(event.getCode())) {
            mBiz.getWechatLogin(event.getCode(), getCid());
        } else if (event.getErrCode() == 11) {// 微信已经绑定手机号码，直接去登录
            // Error code 11 carries a JSON user string; `companyKey` and `isShowEdit` are taken
            // from it and the main screen opens without another login request.
            String userString = event.getUserString();
            event.getExtraString();
            String companyKey = JsonUtil.getString(userString, "companyKey");
            int isShowEdit = JsonUtil.getInt(userString, "isShowEdit");
            // The company key is kept both in the static `BaseUser` field and in preferences under
            // `company_key`.
            BaseUser.companyKey = companyKey;
            sp.setValue("company_key", companyKey);
            enterMain(isShowEdit);
            finish();
        } else if (event.getErrCode() == 22) {// 微信去绑定手机号码
            // Error code 22 carries a `User` whose mobile and password are used for a normal
            // login, the same way as a registration result.
            User user = event.getUser();
            if (user != null) {
                mobile = user.mobile;
                password = user.password;
                isRegister = true;
                mBiz.loginRt();
            }
        } else {
            // Any other error code is only logged, with the WeChat code, and the user sees
            // nothing.
            Log.e(TAG, "ErrCode:" + event.getErrCode() + ", Code:" + event.getCode());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Loading state is shown through the base class's toast helper rather than a progress dialog.
     */
    @Override
    public void showLoading(String msg) {
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        dismissToast();
    }

    @Override
    public void showMsg(int type, String msg) {
        BaseApp.showToast(msg, type);
    }

    /**
     * Priority order: the stored `mobile` after a registration or WeChat result, then the SMS
     * phone field when `type` is 2, and otherwise the username field.
     */
    @Override
    public String getMobile() {
        if (isRegister) {
            return mobile;
        }
        if (type == 2) {
            return et_verification.getText().toString();
        }
        return et_username.getText().toString();
    }

    /**
     * Returns the shared field and never reads the edit text directly, so its value is whatever
     * the last watcher, `btnLogin` or result wrote.
     */
    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void enterMain(int edit) {
        Intent intent = new Intent();
        // `edit` is passed to `MainActivity` as `isShowEdit`; the WeChat path fills it from the
        // server's JSON.
        intent.putExtra("isShowEdit", edit);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void error(int code, String msg) {
        // Code 137 opens an SMS-code dialog. Its start callback requests a code with mode 3, and
        // its confirm callback sends the typed code to `testingActivate`, or shows a toast when
        // the code is empty.
        if (code == 137) {
            SmsCodeDialog inviteDialog = new SmsCodeDialog(this, this, getString(com.dorrora.scene.R.string.activate_account), msg, getString(com.dorrora.scene.R.string.cancel),
                    getString(com.dorrora.scene.R.string.sure), true,
                    new ProgressCallback() {
                        @Override
                        public void onProgress(String content, int which) {
                            if (TextUtils.isEmpty(content)) {
                                BaseApp.showToast(getResources().getString(com.dorrora.scene.R.string.verify_code_cannot_be_empty));
                            } else {
                                mBiz.testingActivate(content);
                            }
                        }

                        @Override
                        public void onStart() {
                            mBiz.loginActivate(3);
                        }
                    });
            inviteDialog.show();
        } else if (code == 1300) {
            // Code 1300 opens the registration submit page with the SMS form's number, code and
            // agreement state.
            Bundle bundle = new Bundle();
            bundle.putString("mobile", et_verification.getText().toString());
            bundle.putString("code", et_verification_code.getText().toString());
            bundle.putBoolean("isChecked", check_read_agree_chinese.isChecked());
            startPageForResult(RegisterSubmitActivity.class, bundle, new PubOnActicityResult() {
                @Override
                public void onReceived(int requestCode, Object data) {
                    // Only a `User` result is acted on; the result intent is set on this activity
                    // and a login is started.
                    if (data != null && data instanceof User) {
                        User user = (User) data;
                        Intent intent = new Intent();
                        intent.putExtra("mobile", user.mobile);// 手机号码
                        intent.putExtra("password", user.password);// 密码
                        intent.setClass(LoginInternationalActivity.this, MainActivity.class);
                        LoginInternationalActivity.this.setResult(2001, intent);
                        mBiz.loginRt();
                    }
                }
            });
        } else if (code == 469) {
            // Code 469 shows a confirmation dialog with the server message; this activity is its
            // listener, so a confirm runs `onSureClick`.
            Tips2DialogFragment fragment = new Tips2DialogFragment();
            fragment.setOnSureClickListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("tips", msg);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        } else {
            // Every other code, including ones this method does not know, is shown as a short
            // toast.
            showShortToast(msg);
        }
    }

    @Override
    public void error(int code, WechatUser.BindErrorInfo errorInfo) {
        if (code == 735) {//微信未绑定手机号码
            // Opens phone binding with the WeChat ids, token and agreement state; request 2001
            // sends its result through the auto-login branch of `onActivityResult`.
            startActivityForResult(BindPhoneActivity.Companion.getIntent(context, errorInfo.unionId, errorInfo.openId, errorInfo.accessToken, check_read_agree_chinese.isChecked()), 2001);
        }
    }

    /**
     * Lets `mBiz` choose between password and SMS login.
     */
    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getCid() {

        // Push client id from PushManager; it is sent with the WeChat code exchange.
        return PushManager.getInstance().getClientid(this);
    }

    /**
     * SMS code as typed, without trimming.
     */
    @Override
    public String getCode() {
        return et_verification_code.getText().toString();
    }

    @Override
    public void verifySmsSuccess(String mobile, String code) {
        //检测短信验证码有效
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        bundle.putBoolean("isChecked", check_read_agree_chinese.isChecked());
        // After the code is checked, the registration submit page gets the number, the code and
        // the agreement state.
        startPageForResult(RegisterSubmitActivity.class, bundle, new PubOnActicityResult() {
            @Override
            public void onReceived(int requestCode, Object data) {
                if (data != null && data instanceof User) {
                    User user = (User) data;
                    Intent intent = new Intent();
                    intent.putExtra("mobile", user.mobile);// 手机号码
                    intent.putExtra("password", user.password);// 密码
                    // Returns the new account to the caller with result code 2001 and closes this
                    // screen, without starting a login here.
                    LoginInternationalActivity.this.setResult(2001, intent);
                    LoginInternationalActivity.this.finish();
                }
            }
        });

    }

    @Override
    public void success() {
        // Called after a code is sent successfully; it starts the 60-second resend countdown.
        startTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this activity and the other activities through `finishAll`.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            finishAll();
        }

        // Returning true consumes every key event, not only back, so other keys get no default
        // handling.
        return true;
    }

    /**
     * Seconds left before a resend is allowed; each timer tick lowers it by one.
     */
    private int delTime = 60;

    /**
     * Any running countdown is cancelled first, so repeated sends never leave two timers changing
     * the same label.
     */
    private void startTimer() {
        // 验证码重发倒计时
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Fires at once and then every 1000 ms on the timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // View changes are posted to the main thread because Android views may only be
                // touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Starting from 60, the label shows 59s, 58s and so on; the link stays
                        // disabled until the count reaches 0.
                        delTime--;
                        // When the count reaches zero the button is re-enabled and the timer is
                        // cancelled.
                        if (delTime <= 0) {
                            if (timer != null) {
                                timer.cancel();
                            }
                            tv_verification.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_FF3AA7FF));
                            tv_verification.setText(getResources().getString(com.dorrora.scene.R.string.button_cf));
                            tv_verification.setEnabled(true);
                        } else {
                            tv_verification.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_FF6F7C86));
                            tv_verification.setText("(" + delTime + "s)" + context.getString(com.dorrora.scene.R.string.resend_verification_code_in_seconds));
                            tv_verification.setEnabled(false);
                        }
                    }
                });
            }
        }, 0, 1000);
        // Resets the counter for this run; this happens after `schedule`, and each decrement waits
        // on the main thread's queue.
        delTime = 60;
    }

    private TextView tv_demo;
    private TextView mTvService;

    /**
     * Each watcher only updates the button's background and the tips; the button's clickability is
     * not changed, and `btnLogin` still does the real validation.
     */
    private void getChange() {
        //密码监听
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Refreshes the shared `mobile` and `password` on each password keystroke, which
                // is also where password mode's `getPassword` value comes from.
                mobile = et_username.getText().toString();
                password = et_password.getText().toString();

                // The button turns blue only for an 11-character number with at least one password
                // character, for example "13812345678" with "a".
                if (mobile.length() == 11 && password.length() >= 1) {
                    btn_login.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    btn_login.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //用户名
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The username watcher also keeps `mobile` and `password` in step as the number is
                // typed.
                mobile = s.toString();
                password = et_password.getText().toString();
                // An empty or non-matching number shows the tips view and hides the title; only a
                // number that matches the regex shows the title.
                if(!TextUtils.isEmpty(mobile)){
                    if (isValidPhoneNumber(mobile)){
                        mTvTips.setVisibility(View.GONE);
                        mLlTitle.setVisibility(View.VISIBLE);
                    }else {
                        mTvTips.setVisibility(View.VISIBLE);
                        mLlTitle.setVisibility(View.GONE);
                    }
                }else {
                    mTvTips.setVisibility(View.VISIBLE);
                    mLlTitle.setVisibility(View.GONE);
                }

            }
        });
        //密码
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //短信登录手机号码
        et_verification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For the SMS form the button turns blue with an 11-character phone and a code of
                // at least 4 characters.
                String send_password = et_verification_code.getText().toString();

                if (s.toString().length() == 11 && send_password.length() >= 4) {
                    btn_login.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    btn_login.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
                // The send-code link is tinted active only at exactly 11 characters, though the
                // click handler does its own checks.
                if (s.toString().length() == 11) {
                    tv_verification.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_23A7FE));
                } else {
                    tv_verification.setTextColor(getResources().getColor(com.dorrora.scene.R.color.color_FFA9B0B6));
                }
            }
        });

        //短信验证码

        et_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = et_verification.getText().toString();
                // Here the code must be exactly 4 characters, so "12345" with an 11-character
                // phone gives the gray background.
                if (account.length() == 11 && s.toString().length() == 4) {
                    btn_login.setBackgroundResource(R.drawable.bg_login_bule);
                } else {
                    btn_login.setBackgroundResource(R.drawable.bg_login_blue_gray);
                }
            }
        });
    }

    /**
     * Accepts exactly 11 digits where the first is 1 and the second is 3 to 9. For example,
     * "13812345678" matches, while "12812345678" (second digit 2) and "1381234567" (10 digits) do
     * not.
     */
    public boolean isValidPhoneNumber(String phoneNumber) {
        String regex = "^1[3-9]\\d{9}$";  // 手机号正则表达式
        return phoneNumber.matches(regex);
    }

    /**
     * Runs when the code-469 dialog is confirmed.
     */
    @Override
    public void onSureClick() {
        // Sends `cancelUserLogOut` for the current `getMobile()` on the IO scheduler and handles
        // the reply on the main thread.
        RetrofitManager.INSTANCE.getRetrofit().create(ServiceApi.class).cancelUserLogOut(getMobile()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult result) throws Exception {
                // The server's message is shown for every reply, success or not.
                ToastUtil.showText(LoginInternationalActivity.this, result.getErrorStr());
                // On error code 0 the login is retried through `btnLogin`, so the field and
                // agreement checks run again before `loginRt`.
                if (result.getErrorCode()==0){
                    btnLogin();
                }
            }
        }, new Consumer<Throwable>() { // 接口调用异常
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }
}
