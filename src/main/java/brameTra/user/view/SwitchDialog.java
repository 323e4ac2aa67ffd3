/*
 * Modal dialog for setting a six-digit password in a grid input. The caller supplies three
 * callbacks: a change listener wired to the grid, a left/right button listener, and an InputRandom
 * hook fired when the random-password text is tapped. onCreate inflates the layout, then initViews
 * finds the widgets, then initEvents attaches listeners; the listeners need the views found first.
 * The back key and outside touches do not close the dialog. The left button always closes it; the
 * right button closes it only with six characters entered. Each closing path hides the soft
 * keyboard.
 */
package brameTra.user.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.jungly.gridpasswordview.GridPasswordView;

import java.security.SecureRandom;
import java.util.List;

import brameTra.interfaces.ICAlterListener;

import net.peldevia.bsms.R;

/**
 * @desc   切换密码对话框
 */
public class SwitchDialog extends Dialog implements View.OnClickListener {
    private ICAlterListener alterListener;
    private Context context;
    private GridPasswordView psw_input;
    private TextView tv_random_pwd;
    private TextView btn_comm_left;
    private TextView btn_comm_right;
    private GridPasswordView.OnPasswordChangedListener passwordChangedListener;
    /**
     * Notified before the random digits are written into the grid.
     */
    private InputRandom inputRandom;//输入随机密码完成

    /**
     * Only stores the callbacks; the widget fields stay null until onCreate runs on first show.
     */
    public SwitchDialog(Context context, GridPasswordView.OnPasswordChangedListener passwordChangedListener, ICAlterListener alterListener, InputRandom inputRandom) {
        super(context);
        this.context = context;
        this.passwordChangedListener = passwordChangedListener;
        this.alterListener = alterListener;
        this.inputRandom = inputRandom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.switch_password_layout, null);
        setContentView(view);
        initViews();
        initEvents();
    }

    private void initViews() {
        psw_input = (GridPasswordView) findViewById(R.id.psw_input);
        tv_random_pwd = (TextView) findViewById(R.id.tv_random_pwd);
        btn_comm_left = (TextView) findViewById(R.id.btn_comm_left);
        btn_comm_right = (TextView) findViewById(R.id.btn_comm_right);
    }

    private void initEvents() {
        btn_comm_left.setOnClickListener(this);
        btn_comm_right.setOnClickListener(this);
        tv_random_pwd.setOnClickListener(this);
        psw_input.setPasswordVisibility(true);
        psw_input.setOnPasswordChangedListener(passwordChangedListener);
        //设置点击屏幕Dialog不消失
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comm_left:
                // The left listener runs first, then the dialog always cancels and hides the
                // keyboard.
                alterListener.onClickLeft();
                this.cancel();
                close();
                break;
            case R.id.btn_comm_right:
                // onClickRight fires on every tap, even when the dialog then stays open.
                alterListener.onClickRight();
                // Closing needs exactly six characters; with five digits entered, the prompt toast
                // shows and the dialog remains.
                if (psw_input != null && psw_input.getPassWord().length() == 6) {
                    this.cancel();
                    close();
                } else {
                    Toast.makeText(getContext(), "请您设置密码！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_random_pwd:
                inputRandom.onRandomFinish();
                //生成6位数字
                String rm = String.valueOf(100000 + new SecureRandom().nextInt(900000));
                psw_input.setPassword(rm);
                break;
        }
    }

    /**
     * Hides the soft keyboard using the token of the dialog window's decor view; both closing
     * paths call it after cancel().
     */
    private void close() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Callback the caller implements to learn that a random password was requested.
     */
    public interface InputRandom {
        void onRandomFinish();
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Empty override; the dialog provides no keyboard shortcuts.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
