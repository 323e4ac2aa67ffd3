/*
 * Shows a dropdown popup under an anchor view and forwards each tapped item to a DialogCallback
 * method. The constructor does everything, so creating an instance displays the popup at once: it
 * inflates the layout, builds a focusable PopupWindow, wires the listeners, measures the content
 * and shows it. mode picks which of two sections is visible, and a non-empty shareTag then hides
 * some items of the first section. dismiss closes the window, and any close, including an outside
 * tap, reaches listener.onDismiss.
 */
package brameTra.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import brameTra.interfaces.DialogCallback;

import net.peldevia.bsms.R;

public class ActionPopup {

    private int mode; //1 显示添加菜单，否则显示确认菜单
    /**
     * When non-empty, tv_share is shown and tv_add, tv_log and the v_add divider are hidden; empty
     * or null leaves the layout as mode set it.
     */
    private String shareTag;
    private View contentView;
    private PopupWindow popupWindow;
    /**
     * Receives one call per tapped item and one on dismiss; it is used without a null check, so it
     * must not be null.
     */
    private DialogCallback listener;

    /**
     * The fields must be set before bindClickListeners runs, because that method reads mode,
     * shareTag and listener.
     */
    public ActionPopup(Context context, DialogCallback listener, View v, String shareTag, int mode) {
        this.listener = listener;
        this.shareTag = shareTag;
        this.mode = mode;
        //加载弹出框的布局
        contentView = LayoutInflater.from(context).inflate(R.layout.custompopwin_layout, null);
        //实例化popupWindow  
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // On older Android releases a PopupWindow only closes on an outside touch when it has a
        // background drawable.
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.touyin));
        bindClickListeners();
        //定义位置
        contentView.measure(toMeasureSpec(popupWindow.getWidth()), toMeasureSpec(popupWindow.getHeight()));
        // Displayed right away below the anchor v, aligned to its left edge.
        popupWindow.showAsDropDown(v);
    }


    /**
     * Needs contentView and popupWindow to already exist, since it looks up child views and
     * registers the dismiss listener on the window.
     */
    private void bindClickListeners() {
        View v_add = contentView.findViewById(R.id.ll_add);
        View v_confirm = contentView.findViewById(R.id.ll_confirm);
        // mode 1 shows the ll_add section; any other value, including 0, shows ll_confirm instead.
        if (mode == 1) {
            v_add.setVisibility(View.VISIBLE);
            v_confirm.setVisibility(View.GONE);
        } else {
            v_add.setVisibility(View.GONE);
            v_confirm.setVisibility(View.VISIBLE);
        }
        TextView addfollow = (TextView) contentView.findViewById(R.id.tv_add);
        TextView report = (TextView) contentView.findViewById(R.id.tv_share);
        TextView details = (TextView) contentView.findViewById(R.id.tv_log);
        TextView function = (TextView) contentView.findViewById(R.id.tv_track);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        View v = contentView.findViewById(R.id.v_add);
        // Applied after the mode switch, so these visibilities win over the layout defaults;
        // tv_share is made visible but its parent section stays as mode chose.
        if (!TextUtils.isEmpty(shareTag)) {
            report.setVisibility(View.VISIBLE);
            details.setVisibility(View.GONE);
            addfollow.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        }
        // Item-to-callback mapping: tv_add calls onConfirm, tv_log onCancel, tv_share onRetry,
        // tv_track onSkip, tv_confirm onShow, tv_cancel onNext. Keep it in step with whatever the
        // caller handles.
        addfollow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.onConfirm();
            }
        });

        details.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.onCancel();
            }
        });
        report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.onRetry();
            }
        });
        function.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.onSkip();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShow();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNext();
            }
        });
        // Runs for every close path, including dismiss() and an outside tap, so onDismiss can fire
        // without any item being tapped.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
    }


    /**
     * ViewGroup.LayoutParams : 得到系统内置默认数值
     *
     * @param paramValue 控件宽高数值（在预渲染前尚未调用实际数值，由系统提供以下两个默认数值）
     * @return 根据控件宽高实际数值生成的 MeasureSpec
     */
    private static int toMeasureSpec(int paramValue) {
        // 根据默认数值设置该 MeasureSpec 的值
        int specMode;
        // WRAP_CONTENT is a negative sentinel rather than a real size, so it maps to UNSPECIFIED;
        // any other value is treated as an exact pixel size.
        if (paramValue == ViewGroup.LayoutParams.WRAP_CONTENT) {
            specMode = View.MeasureSpec.UNSPECIFIED; // 0
        } else {
            specMode = View.MeasureSpec.EXACTLY; // 1073741824 ---> 01000000000000000000000000000000
        }
        // getSize keeps only the low size bits, so a plain pixel value passes through unchanged.
        int measureSpec = View.MeasureSpec.getSize(paramValue);
        return View.MeasureSpec.makeMeasureSpec(measureSpec, specMode);
    }

    /**
     * Closing also triggers the dismiss listener, so the callback's onDismiss runs after this
     * call.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


}
