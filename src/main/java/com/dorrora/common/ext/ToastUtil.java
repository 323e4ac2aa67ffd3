/*
 * Shows one custom toast at a time, built from R.layout.toast_layout, with an optional status
 * icon. Every public entry point funnels into showToast, which first calls initToast. initToast
 * cancels the previous toast and builds a fresh one into the shared static fields toast and
 * toast_img. showToast then applies the duration and the icon to those fields and shows the toast.
 * Because that state is static and shared, a new call replaces any toast still on screen.
 */
package com.dorrora.common.ext;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrora.common.R;

public class ToastUtil extends Toast {
    /**
     * The only live instance; it is replaced on each show and cancelled before being replaced.
     */
    private static ToastUtil toast;
    /**
     * Icon view of the current toast, reassigned by every initToast so it always belongs to the
     * newest view.
     */
    private static ImageView toast_img;

    /**
     * Icon codes used by showToast: -1 hides the icon, 1 and 2 pick the success and error icons,
     * and any other value, including 3, shows the warning icon.
     */
    private static final int TYPE_HIDE = -1;
    private static final int TYPE_TRUE = 1;
    private static final int TYPE_FALSE = 2;
    private static final int TYPE_WEN = 3;

    private ToastUtil(Context context) {
        super(context);
    }

    private static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Any exception from the framework cancel is printed and swallowed, so callers never see it.
     */
    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initToast(Context mcontext, CharSequence msg) {
        try {
            // The old toast is cancelled before the reference is overwritten; otherwise it would
            // stay queued with nothing left to cancel it.
            ToastUtil.cancelToast();

            toast = new ToastUtil(mcontext);
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater inflate = (LayoutInflater) mcontext.getSystemService("layout_inflater");
            View toastView = inflate.inflate(R.layout.toast_layout, null);
            toast_img=toastView.findViewById(R.id.toast_img);
            TextView textView = toastView.findViewById(R.id.toast_text);
            textView.setText(msg);

            toast.setView(toastView);
            // The toast is centred and then moved 70 pixels down from the centre.
            toast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void showToast(Context mcontext, CharSequence msg, long showTime, int type) {
        ToastUtil.initToast(mcontext, msg);
        if (toast != null) {
            // Only exactly 1 gives LENGTH_LONG; 0, 2 or any other value gives LENGTH_SHORT.
            if (showTime == 1) {
                toast.setDuration(LENGTH_LONG);
            } else {
                toast.setDuration(LENGTH_SHORT);
            }
            if (toast_img!=null){
                if (type==TYPE_HIDE){
                    toast_img.setVisibility(View.GONE);
                }else if (type==TYPE_TRUE){
                    toast_img.setBackgroundResource(R.mipmap.icon_tips_success);
                    toast_img.setVisibility(View.VISIBLE);
                }else if (type==TYPE_FALSE){
                    toast_img.setBackgroundResource(R.mipmap.icon_tips_error);
                    toast_img.setVisibility(View.VISIBLE);
                    }else {
                    toast_img.setBackgroundResource(R.mipmap.icon_tips_warning);
                    toast_img.setVisibility(View.VISIBLE);
                }
            }
            toast.show();
        }
    }

    public static void showText(Context mcontext, CharSequence text) {
        ToastUtil.showToast(mcontext, text, 0, TYPE_HIDE);
    }

    public static void showLongText(Context mcontext, CharSequence text) {
        ToastUtil.showToast(mcontext, text, 1, TYPE_HIDE);
    }

    /**
     * Overload resolution matters here: showText(ctx, "x", 1) binds to this int overload, giving a
     * short toast with the success icon. To get a long toast without an icon, call showText(ctx,
     * "x", 1L).
     */
    public static void showText(Context mcontext, CharSequence text, int type) {
        ToastUtil.showToast(mcontext, text, 0, type);
    }

    public static void showTextApi(Context mcontext, CharSequence text, int code) {
        // A code of 0 shows the success icon; every other code, including negative ones, shows the
        // error icon.
        if (code==0){
            ToastUtil.showToast(mcontext, text, 0, TYPE_TRUE);
        }else {
            ToastUtil.showToast(mcontext, text, 0, TYPE_FALSE);
        }
    }

    public static void showText(Context mcontext, CharSequence text, long showTime) {
        ToastUtil.showToast(mcontext, text, showTime, TYPE_HIDE);
    }

    public static void showText(Context mcontext, CharSequence text, int showTime, int type) {
        ToastUtil.showToast(mcontext, text, showTime, type);
    }

}
