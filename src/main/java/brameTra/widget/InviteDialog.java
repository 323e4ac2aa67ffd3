/*
 * Bottom dialog for inviting a user either by SMS with a verification code or through the app,
 * reporting the choice through a ProgressCallback. onCreate inflates the layout, findViewById
 * caches the views and fills the fixed texts, and initListener wires the clicks and the agreement
 * gate. Each view click registered here goes to onClick, which switches on the view id. The resend
 * button starts a one-second Timer whose ticks update the button on the UI thread, and it calls
 * onStart. The confirm button passes the entered code and the current inviteType to onProgress
 * without dismissing the dialog.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import brameTra.interfaces.ProgressCallback;
import brameTra.view.WebviewActivity;

import net.peldevia.bsms.R;

public class InviteDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final String message;
    private final String leftText;
    private final String rightText;
    private final ProgressCallback callback;
    private TextView tv_sms;
    private TextView tv_app;
    private TextView tv_text;
    private TextView btn_comm_left;
    private TextView btn_comm_right;
    private EditText et_code;
    private Button btn_resend;
    /**
     * Seconds left before resend is enabled again; delaySendCode resets it to 60 and each tick
     * subtracts one.
     */
    private int countdown = 60;
    private Timer timer;
    private LinearLayout agree_lay;
    private CheckBox check_read_agree;
    private TextView tv_agree;
    private TextView tv_privacy;
    /**
     * Needed because Timer tasks run on a background thread and must post their view updates
     * through runOnUiThread.
     */
    private Activity mActivity;
    private LinearLayout tv_title;
    private TextView tv_app_text;
    private LinearLayout ll_sms_code;
    private int inviteType = 1;//1为短信邀请，2为app邀请
    /**
     * Compared with 143 in initListener; any other value keeps both invite tabs usable.
     */
    private int mode;
    private boolean isAgree;//是否需要同意

    public InviteDialog(Context context, Activity activity, String message, String leftText, String rightText,
                        boolean isAgree, int mode, ProgressCallback callback) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.mActivity = activity;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.callback = callback;
        this.isAgree = isAgree;
        this.mode = mode;
    }

    /**
     * Closes the soft keyboard for this dialog's window and also stops the resend countdown, so
     * confirming or cancelling leaves the resend button in its current state.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        if (timer != null) {
            timer.cancel();
        }
    }

    private void initListener() {
        btn_comm_left.setText(leftText);
        btn_comm_right.setText(rightText);
        tv_app.setOnClickListener(this);
        tv_sms.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        btn_comm_left.setOnClickListener(this);
        btn_comm_right.setOnClickListener(this);
        et_code.setOnClickListener(this);
        btn_resend.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
        // With mode 143 the title gets a different background and the app-invite tab is hidden,
        // which leaves SMS as the only option.
        if (mode == 143) {
            tv_title.setBackgroundResource(R.drawable.add_user_title);
            tv_app.setVisibility(View.GONE);
        } else {
            tv_app.setOnClickListener(this);
            tv_sms.setOnClickListener(this);
        }

        tv_privacy.setOnClickListener(this);
        // When agreement is required, the confirm button starts disabled and grey; the checkbox
        // listener below enables it and turns it blue only while the box is checked.
        if (isAgree) {
            agree_lay.setVisibility(View.VISIBLE);
            check_read_agree.setVisibility(View.VISIBLE);
            btn_comm_right.setEnabled(false);
            btn_comm_right.setTextColor(Color.WHITE);
            btn_comm_right.setBackgroundResource(R.color.color_bbbbbb);
            check_read_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    btn_comm_right.setEnabled(b);
                    if (b) {
                        btn_comm_right.setBackgroundResource(R.color.color_FF3AA7FF);
                    } else {
                        btn_comm_right.setBackgroundResource(R.color.color_bbbbbb);
                    }
                }
            });

        }
    }

    private void findViewById() {
        tv_sms = (TextView) findViewById(R.id.tv_sms);
        tv_app = (TextView) findViewById(R.id.tv_app);
        // Tab labels come from string resources, while the body starts as the caller's message,
        // which the SMS tab restores.
        tv_sms.setText(context.getString(R.string.sms_invitation));
        tv_app.setText(context.getString(R.string.app_invitation));
        tv_text = (TextView) findViewById(R.id.tv_dialog_text);
        tv_text.setText(message);
        btn_comm_left = (TextView) findViewById(R.id.btn_comm_left);
        btn_comm_right = (TextView) findViewById(R.id.btn_comm_right);
        et_code = findViewById(R.id.et_sms_code);
        btn_resend = findViewById(R.id.btn_resend);
        agree_lay = findViewById(R.id.ll_agreement);
        check_read_agree = findViewById(R.id.check_read_agree);
        tv_agree = findViewById(R.id.tv_agree);
        tv_privacy = findViewById(R.id.tv_privacy);
        tv_title = findViewById(R.id.ll_title);
        tv_app_text = findViewById(R.id.tv_app_text);
        ll_sms_code = findViewById(R.id.ll_sms_code);
    }


    /**
     * Any earlier timer is cancelled first so that two countdowns never decrement the same
     * counter.
     */
    private void delaySendCode() {
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        // Runs every 1000 ms with no initial delay. Each tick posts to the UI thread and
        // decrements countdown. It then either shows "(n)" plus the wait text with the button
        // disabled or, once countdown reaches 0, restores the resend label and enables the button.
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        countdown--;
                        if (countdown <= 0) {
                            btn_resend.setTextColor(context.getResources().getColor(R.color.color_FF3AA7FF));
                            btn_resend.setText(context.getResources().getString(R.string.button_cf));
                            btn_resend.setEnabled(true);
                        } else {
                            btn_resend.setTextColor(context.getResources().getColor(R.color.color_FF6F7C86));
                            btn_resend.setText("(" + countdown + ")" + context.getString(R.string
                                    .resend_verification_code_in_seconds));
                            btn_resend.setEnabled(false);
                        }
                    }
                });
            }
        }, 0L, 1000L);
        // Resetting after scheduling is still in time: this runs on the UI thread inside onClick,
        // and the first posted tick cannot run until that returns, so the first tick shows (59).
        countdown = 60;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comm_left:
                hideInput();
                cancel();
                break;
            case R.id.btn_comm_right:
                // The code text is sent in both modes; inviteType is what tells them apart.
                callback.onProgress(et_code.getText().toString(), inviteType);
                hideInput();
                break;
            case R.id.btn_resend:
                // Restarts the 60-second countdown, then notifies the callback through onStart.
                delaySendCode();
                callback.onStart();
                break;
            case R.id.tv_agree:
                // Both document links open WebviewActivity with a title, a url and isHide set to
                // true.
                Intent startIntents = new Intent(context, WebviewActivity.class);
                startIntents.putExtra("title", context.getString(R.string.user_agreement));
                startIntents.putExtra("url", "https://doc.provider.example/showContent?id=50");
                startIntents.putExtra("isHide", true);
                context.startActivity(startIntents);
                break;
            case R.id.tv_app:
                // Switches to app invitation: hides the code row, shows the app note, replaces the
                // body text and sets inviteType to 2 for the next confirm.
                tv_title.setBackgroundResource(R.drawable.user_invite_dialog);
                tv_sms.setTextColor(Color.parseColor("#FFFFFF"));
                tv_app.setTextColor(Color.parseColor("#333333"));
                tv_app_text.setVisibility(View.VISIBLE);
                ll_sms_code.setVisibility(View.GONE);
                tv_text.setText(context.getString(R.string.if_the_user_logs_in_to_the_anzilian_app));
                inviteType = 2;

                break;
            case R.id.tv_privacy:
                Intent startIntent = new Intent(context, WebviewActivity.class);
                startIntent.putExtra("title", context.getString(R.string.privacy));
                startIntent.putExtra("url", "https://doc.provider.example/showContent?id=51");
                startIntent.putExtra("isHide", true);
                context.startActivity(startIntent);
                break;
            case R.id.tv_sms:
                // Reverses the app tab: the code row comes back, the app note is hidden, the
                // caller's message is restored and inviteType goes back to 1.
                tv_title.setBackgroundResource(R.drawable.user_invite_dialog_app);
                tv_sms.setTextColor(Color.parseColor("#333333"));
                tv_app.setTextColor(Color.parseColor("#FFFFFF"));
                tv_app_text.setVisibility(View.GONE);
                ll_sms_code.setVisibility(View.VISIBLE);
                tv_text.setText(message);
                inviteType = 1;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since window features can't be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.show_user_invite_dialog, null);
        setContentView(view);
        // Views are cached before initListener because it reads all of them.
        findViewById();
        initListener();
    }

    @Override
    protected void onStop() {
        // Cancelling here stops the ticks from posting to the activity after the dialog leaves the
        // screen.
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the dialog hides the keyboard; the resend countdown keeps running.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        return super.onTouchEvent(event);
    }
}
