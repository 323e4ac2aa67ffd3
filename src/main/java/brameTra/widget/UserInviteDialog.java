/*
 * Offers two ways to invite a user, SMS (type 1) or the app (type 2). The two tabs swap the title
 * background, the tab colours, and whether the code-entry row or the app text shows, and they
 * record the type. The right button hands the typed code and the current type to the
 * ICInviteListener. Resend starts a 60-second countdown on a Timer whose ticks run on the UI
 * thread through activity, then notifies the listener. When visbel is true, a checkbox must be
 * ticked before the right button is enabled.
 */
package brameTra.widget;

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

import brameTra.interfaces.ICInviteListener;
import brameTra.view.WebviewActivity;

import net.peldevia.bsms.R;

public class UserInviteDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final String dialogText;
    private final String leftText;
    private final String rightText;
    private Activity activity;
    private Timer timer;
    /**
     * Seconds left before resend is re-enabled; it drops by one on each timer tick and startTimer
     * resets it to 60.
     */
    private int delTime = 60;
    private TextView btn_comm_left, btn_comm_right, tv_dialog_text, tv_app, tv_sms, tv_app_text;
    private EditText et_sms_code;
    private Button btn_resend;
    private final ICInviteListener alterListener;
    private LinearLayout ll_agreement, ll_title, ll_sms_code;
    private CheckBox check_read_agree;
    private TextView tv_agree;
    private TextView tv_privacy;
    /**
     * When true, the agreement row and checkbox are shown and the right button stays disabled
     * until the box is ticked.
     */
    private boolean visbel;
    /**
     * The value 143 hides the app tab and switches the title to the add_user_title background.
     */
    private int status;
    /**
     * Passed to onClickRight and changed only by the two tab clicks.
     */
    private int type = 1;// 1 短信  2 应用

    public UserInviteDialog(Context context, Activity activity, String dialogText, String leftText, String rightText, boolean visbel, int status, ICInviteListener alterListener) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.activity = activity;
        this.dialogText = dialogText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.alterListener = alterListener;
        this.visbel = visbel;
        this.status = status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes before
        // setContentView; calling it later throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.show_user_invite_dialog, null));
        initViews();
        initEvents();
    }

    private void initViews() {
        tv_sms = (TextView) findViewById(R.id.tv_sms);
        tv_app = (TextView) findViewById(R.id.tv_app);
        tv_sms.setText(context.getString(com.dorrora.scene.R.string.sms_invitation));
        tv_app.setText(context.getString(com.dorrora.scene.R.string.app_invitation));
        tv_dialog_text = (TextView) findViewById(R.id.tv_dialog_text);
        tv_dialog_text.setText(this.dialogText);
        btn_comm_left = (TextView) findViewById(R.id.btn_comm_left);
        btn_comm_right = (TextView) findViewById(R.id.btn_comm_right);
        et_sms_code = (EditText) findViewById(R.id.et_sms_code);
        btn_resend = (Button) findViewById(R.id.btn_resend);
        ll_agreement = (LinearLayout) findViewById(R.id.ll_agreement);
        check_read_agree = (CheckBox) findViewById(R.id.check_read_agree);
        tv_agree = (TextView) findViewById(R.id.tv_agree);
        tv_privacy = (TextView) findViewById(R.id.tv_privacy);
        ll_title = (LinearLayout) findViewById(com.dorrora.scene.R.id.ll_title);
        tv_app_text = (TextView) findViewById(R.id.tv_app_text);
        ll_sms_code = (LinearLayout) findViewById(R.id.ll_sms_code);
    }

    private void initEvents() {
        btn_comm_left.setText(leftText);
        btn_comm_right.setText(rightText);
        tv_app.setOnClickListener(this);
        tv_sms.setOnClickListener(this);
        tv_dialog_text.setOnClickListener(this);
        btn_comm_left.setOnClickListener(this);
        btn_comm_right.setOnClickListener(this);
        et_sms_code.setOnClickListener(this);
        btn_resend.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
        if (status == 143) {
            ll_title.setBackgroundResource(R.drawable.add_user_title);
            tv_app.setVisibility(View.GONE);
        } else {
            tv_app.setOnClickListener(this);
            tv_sms.setOnClickListener(this);
        }
        tv_privacy.setOnClickListener(this);

        if (visbel) {
            ll_agreement.setVisibility(View.VISIBLE);
            check_read_agree.setVisibility(View.VISIBLE);
            // The button starts disabled and grey. The checkbox listener below switches the
            // enabled state and the background together, blue when checked and grey otherwise,
            // while the text stays white.
            btn_comm_right.setEnabled(false);
            btn_comm_right.setTextColor(Color.WHITE);
            btn_comm_right.setBackgroundResource(com.dorrora.scene.R.color.color_bbbbbb);
            check_read_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    btn_comm_right.setEnabled(isChecked);
                    if (isChecked) {
                        btn_comm_right.setBackgroundResource(com.dorrora.scene.R.color.color_FF3AA7FF);
                    } else {
                        btn_comm_right.setBackgroundResource(com.dorrora.scene.R.color.color_bbbbbb);
                    }
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch reaching the dialog hides the keyboard before normal touch handling runs.
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The SMS tab sets type 1 and restores the caller's dialogText, which the app tab
            // replaces.
            case R.id.tv_sms:
                ll_title.setBackgroundResource(R.drawable.user_invite_dialog_app);
                tv_sms.setTextColor(Color.parseColor("#333333"));
                tv_app.setTextColor(Color.parseColor("#FFFFFF"));
                tv_app_text.setVisibility(View.GONE);
                ll_sms_code.setVisibility(View.VISIBLE);
                tv_dialog_text.setText(dialogText);
                type = 1;
                break;
            case R.id.tv_app:
                ll_title.setBackgroundResource(R.drawable.user_invite_dialog);
                tv_sms.setTextColor(Color.parseColor("#FFFFFF"));
                tv_app.setTextColor(Color.parseColor("#333333"));
                tv_app_text.setVisibility(View.VISIBLE);
                ll_sms_code.setVisibility(View.GONE);
                tv_dialog_text.setText(context.getString(com.dorrora.scene.R.string.if_the_user_logs_in_to_the_anzilian_app));
                type = 2;
                break;
            // close() only hides the keyboard and stops the timer; cancel() then dismisses the
            // dialog and fires any cancel listener.
            case R.id.btn_comm_left:
                close();
                this.cancel();
                break;
            // The code text is read even in app mode, where its row is hidden. close() does not
            // dismiss the dialog here.
            case R.id.btn_comm_right:
                alterListener.onClickRight(et_sms_code.getText().toString(), type);
                close();
                break;
            case R.id.btn_resend://重新获取验证码
                // The countdown starts before the listener is told, so the button turns disabled
                // on the first tick regardless of what the listener does.
                startTimer();
                alterListener.onClickButton();
                break;
            // Both links open WebviewActivity with the same user_agreement title, a fixed url and
            // isHide set to true; they differ only in the url.
            case R.id.tv_agree:
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("title", context.getString(com.dorrora.scene.R.string.user_agreement));
                intent.putExtra("url", "https://docs.vendor.example/showContent?id=DMU7GGNXhPI=");
                intent.putExtra("isHide", true);
                context.startActivity(intent);
                break;
            case R.id.tv_privacy:
                Intent intent1 = new Intent(context, WebviewActivity.class);
                intent1.putExtra("title", context.getString(com.dorrora.scene.R.string.user_agreement));
                intent1.putExtra("url", "https://docs.vendor.example/showContent?id=7vYLFdjINP0=");
                intent1.putExtra("isHide", true);
                context.startActivity(intent1);
                break;
        }
    }

    /**
     * Shared by both buttons, this hides the keyboard and stops the countdown. timer keeps its
     * reference afterwards, so the null checks still see the cancelled Timer.
     */
    private void close() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Stops the countdown whenever the dialog stops, so ticks no longer post to the activity after
     * that.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Cancelling any earlier Timer first keeps a single countdown running. The task fires
     * immediately and then every 1000 ms on the Timer's own thread.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Views may only be changed on the UI thread, so each tick is posted through the
                // activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick shows "(59)" with the button disabled, and the 60th tick
                        // reaches 0 and re-enables it with the button_cf text. The Timer keeps
                        // running after that, delTime goes negative and the button stays enabled.
                        delTime--;
                        if (delTime <= 0) {
                            btn_resend.setTextColor(context.getResources().getColor(com.dorrora.scene.R.color.color_FF3AA7FF));
                            btn_resend.setText(context.getResources().getString(com.dorrora.scene.R.string.button_cf));
                            btn_resend.setEnabled(true);
                        } else {
                            btn_resend.setTextColor(context.getResources().getColor(com.dorrora.scene.R.color.color_FF6F7C86));
                            btn_resend.setText("(" + delTime + ")" + context.getString(com.dorrora.scene.R.string.resend_verification_code_in_seconds));
                            btn_resend.setEnabled(false);
                        }
                    }
                });

            }
        }, 0, 1000);
        // Resetting after schedule still takes effect first, because startTimer runs on the UI
        // thread and the first posted tick cannot run until this method returns.
        delTime = 60;
    }
}
