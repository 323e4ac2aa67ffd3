/*
 * Builds and shows Android dialogs from one layout in three styles: a centred spinner, a loading
 * spinner that an outside touch can close, and a top bar that hides the spinner and removes itself
 * after a delay. Every public method funnels into the four-argument showDialog, whose flags set
 * position, cancelability and key handling. The newest Dialog lives in mDialog, which isShowing
 * and removeDialog read and which the top bar's timer clears. showTimes persists between calls, so
 * a duration given to one top dialog also applies to later ones that pass none.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrora.scene.R;

import brameTra.animation.LayoutAnimation;
import brameTra.base.BaseContext;
import brameTra.base.BaseInfo;
import brameTra.enums.TopDialogColor;

public class CProgressDialog {
    private Context mContext;
    private Dialog mDialog;
    private int barH = 0;
    /**
     * Milliseconds a top dialog stays up before its timer removes it; defaults to 2000.
     */
    private int showTimes = 2000;

    public CProgressDialog(Context mContext) {
        this.mContext = mContext;
        barH = BaseContext.dip2px(50);
    }

    String[] color = {"#7f000000", "#dc001d52", "#dcff4a41"};

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public Dialog showTopDialog(String msg) {
        return showDialog(msg, true, true, true);
    }

    public Dialog showTopDialog(String msg, int showTimes) {
        this.showTimes = showTimes;
        // isTop is true here, so the timer starts with the updated showTimes and the dialog
        // appears at the top.
        return showDialog(msg, true, true, true);
    }

    public Dialog showTopDialog(String msg, int showTimes, TopDialogColor color) {
        this.showTimes = showTimes;
        return showDialog(msg, true, true, true);
    }

    /**
     * With isSetTime false the bar still times out, but outside touches no longer cancel it and
     * the content view consumes key events.
     */
    public Dialog showTopDialog(String msg, boolean isSetTime) {
        return showDialog(msg, true, true, isSetTime);
    }

    /**
     * Centred spinner dialog that neither back nor an outside touch cancels.
     */
    public Dialog showDialog(String msg) {
        return showDialog(msg, false);
    }

    /**
     * Centred spinner that closes on an outside touch or, through its key listener, on back, while
     * staying non-cancelable for the system.
     */
    public Dialog loadDialog(String msg) {
        return showDialog(msg, false, false, true);
    }

    private Dialog showDialog(String msg, boolean isSetTime) {
        return showDialog(msg, false, false, isSetTime);
    }

    /**
     * Each call creates a new Dialog and overwrites mDialog, so isShowing and removeDialog then
     * act on this one only; null is returned when there is no context.
     */
    private Dialog showDialog(String msg, boolean isTop, final boolean Cancelable, final boolean isSetTime) {
        try {
            if (mContext == null) {
                return null;
            }
            mDialog = new Dialog(mContext, R.style.dialog);
            View contentView = LayoutInflater.from(mContext).inflate(
                    net.peldevia.bsms.R.layout.progress_dialog_2, null);
            TextView tv_msg = (TextView) contentView
                    .findViewById(net.peldevia.bsms.R.id.tv_msg);
            ProgressBar mProgressBar = (ProgressBar) contentView
                    .findViewById(R.id.progressBar);
            LinearLayout ll_dialog = (LinearLayout) contentView.findViewById(net.peldevia.bsms.R.id.ll_dialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(contentView);
            if (!TextUtils.isEmpty(msg)) {
                tv_msg.setVisibility(View.VISIBLE);
                tv_msg.setText(msg);
            } else {
                tv_msg.setVisibility(View.GONE);
            }
            // Hide the spinner, place the window 50 dp below the top edge at full screen width and
            // barH high, then start the removal timer.
            if (isTop) {
                mProgressBar.setVisibility(View.GONE);
                Window window = mDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);//设置对话框位置为屏幕顶部居中
                lp.x = 0;
                lp.y = BaseContext.dip2px(50);
                lp.width = BaseInfo.getScreenWidth();
                lp.height = barH;
                window.setAttributes(lp);
                ll_dialog.setLayoutAnimation(LayoutAnimation.setAnimationControllerU2D());
                dis_Dialog();
            }
            mDialog.setCancelable(Cancelable);
            // Outside-touch cancelling follows isSetTime, not Cancelable.
            mDialog.setCanceledOnTouchOutside(isSetTime);
            contentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Returning true consumes the key; when isSetTime is set, back removes the
                    // dialog and false lets the event go on.
                    if (isSetTime) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            removeDialog();
                        }
                        return false;
                    }
                    return true;
                }
            });
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch on a cancelable dialog's content removes it; returning false keeps
                    // the touch flowing to the views.
                    if (Cancelable) {
                        removeDialog();
                    }
                    return false;
                }
            });

            if (mDialog != null && !mDialog.isShowing()) {
                mDialog.show();
            }
        } catch (Exception e) {
            // The trace is printed and whatever mDialog holds is still returned, possibly a dialog
            // that was never shown.
            e.printStackTrace();
        }
        return mDialog;
    }

    private void dis_Dialog() {
        // onTick does nothing, so the only effect is onFinish: with the default 2000 ms,
        // removeDialog runs about two seconds after start.
        new CountDownTimer(showTimes, showTimes) {
            @Override
            public void onFinish() {
                removeDialog();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    public void removeDialog() {
        try {
            // mDialog is cleared only when a showing dialog is dismissed; isShowing then returns
            // false.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
