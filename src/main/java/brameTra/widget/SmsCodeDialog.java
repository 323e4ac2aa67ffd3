/*
 * Dialog that shows a title and message, takes an SMS code and hands it to a ProgressCallback. A
 * resend button is limited by a 60-second countdown, and an optional agreement checkbox must be
 * ticked before the confirm button is enabled. onCreate inflates the layout, and initViews must
 * find the views before bindViews sets texts, listeners and agreement state. The countdown runs on
 * a Timer thread, but every view change is posted through the Activity's UI thread. The timer is
 * cancelled when either button is pressed, when a resend restarts it, and in onStop.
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

public class SmsCodeDialog extends Dialog implements View.OnClickListener {

    private TextView leftButton;
    private TextView rightButton;
    private TextView titleView;
    private TextView contentView;
    private EditText codeEdit;
    private Button resendButton;
    private final Context context;
    /**
     * Seconds remaining. Each tick lowers it by one, and startCountdown resets it to 60.
     */
    private int countdown = 60;
    /**
     * Only one timer exists at a time, because startCountdown cancels the previous one before
     * creating another.
     */
    private Timer timer;
    private final String content;
    private final String subContent;
    private final String buttonText;
    private final ProgressCallback callback;
    /**
     * Always replaced by the constructor's title argument.
     */
    private String title = "发送邀请"; //Default title
    /**
     * Used only for runOnUiThread, so that countdown ticks reach the views on the UI thread.
     */
    private Activity activity;
    private LinearLayout agreementLayout;
    private CheckBox agreeCheckBox;
    private TextView agreementText;
    private TextView privacyText;
    /**
     * When true, the confirm button starts disabled and grey, and then follows the checkbox.
     */
    private boolean showAgreement = false;

    public SmsCodeDialog(Context c, Activity activity, String title, String content, String subContent, String buttonText, boolean showAgreement, ProgressCallback callback) {
        super(c);
        this.context = c;
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.subContent = subContent;
        this.buttonText = buttonText;
        this.callback = callback;
        this.showAgreement = showAgreement;
    }

    /**
     * Hides the keyboard and stops the countdown without closing the dialog. The left button
     * cancels afterwards, while the right button leaves the dialog open.
     */
    private void releaseResources() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        if (timer != null) {
            timer.cancel();
        }
    }

    private void bindViews() {
        leftButton.setText(subContent);
        rightButton.setText(buttonText);
        titleView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        codeEdit.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        if(showAgreement){
            agreementLayout.setVisibility(View.VISIBLE);
            agreeCheckBox.setVisibility(View.VISIBLE);
            rightButton.setEnabled(false);
            rightButton.setTextColor(Color.WHITE);
            rightButton.setBackgroundResource(R.color.color_bbbbbb);
            agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The enabled state and the background colour change together, so a grey
                    // button is always a disabled one.
                    rightButton.setEnabled(b);
                    if(b){
                        rightButton.setBackgroundResource(R.color.color_FF3AA7FF);
                    }else {
                        rightButton.setBackgroundResource(R.color.color_bbbbbb);
                    }
                }
            });
        }
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        contentView = findViewById(R.id.tv_dialog_text);
        contentView.setText(content);
        leftButton = findViewById(R.id.btn_comm_left);
        rightButton = findViewById(R.id.btn_comm_right);
        codeEdit = findViewById(R.id.et_sms_code);
        resendButton = findViewById(R.id.btn_resend);
        TextView nameView = findViewById(R.id.tv_name);
        agreementLayout = findViewById(R.id.ll_agreement);
        agreeCheckBox = findViewById(R.id.check_read_agree);
        agreementText = findViewById(R.id.tv_agree);
        privacyText = findViewById(R.id.tv_privacy);
    }

    /**
     * This runs from a click on the UI thread, so the tick posted with zero delay cannot run
     * before countdown is reset below. The first label therefore shows 59. At 0 the button gets
     * its own label and is enabled. The timer keeps ticking below zero until it is cancelled,
     * reapplying the enabled state each second.
     */
    private void startCountdown() {
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        countdown--;
                        if (countdown <= 0) {
                            resendButton.setTextColor(context.getResources().getColor(R.color.color_FF3AA7FF));
                            resendButton.setText(context.getResources().getString(R.string.button_cf));
                            resendButton.setEnabled(true);
                        } else {
                            resendButton.setTextColor(context.getResources().getColor(R.color.color_FF6F7C86));
                            resendButton.setText("(" + countdown + ")" + context.getString(R.string.resend_verification_code_in_seconds));
                            resendButton.setEnabled(false);
                        }
                    }
                });
            }
        };

        timer.schedule(timerTask, 0, 1000);
        countdown = 60;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comm_left:
                releaseResources();
                cancel();
                break;
            case R.id.btn_comm_right:
                // The entered text is passed exactly as typed, even when empty. The dialog stays
                // open, and only the keyboard and the timer are released.
                callback.onProgress(codeEdit.getText().toString(), 0);
                releaseResources();
                break;
            case R.id.btn_resend:
                // Restarting the countdown cancels any running timer, then the callback is told to
                // start.
                startCountdown();
                callback.onStart();
                break;
            case R.id.tv_agree:
                // Both links open WebviewActivity with the same title string, a fixed document
                // address and isHide set to true. They differ only in the address.
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("title",context.getString(R.string.user_agreement));
                intent.putExtra("url", "https://doc.sample-iot.example/showContent?id=50");
                intent.putExtra("isHide", true);
                context.startActivity(intent);
                break;
            case R.id.tv_privacy:
                Intent intent1 = new Intent(context, WebviewActivity.class);
                intent1.putExtra("title",context.getString(R.string.user_agreement));
                intent1.putExtra("url", "https://doc.sample-iot.example/showContent?id=51");
                intent1.putExtra("isHide", true);
                context.startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById needs it.
        setContentView(LayoutInflater.from(context).inflate(R.layout.show_invite_dialog, null));
        initViews();
        bindViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
        }
    }
}
