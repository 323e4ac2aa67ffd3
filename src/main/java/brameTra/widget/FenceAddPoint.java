/*
 * Shows a small popup with add and delete icons just above a screen point and reports the tapped
 * icon to an IFenceAddPoint listener. The layout is inflated once in the constructor and shared by
 * every popup, while each showPopupWindowForNavi call wraps it in a new PopupWindow. isNext is
 * cleared when a popup opens and set again only by that popup's dismiss listener, so calls made
 * while one is showing do nothing.
 */
package brameTra.widget;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import brameTra.base.BaseContext;

import net.peldevia.bsms.R;

/**
 * 添加 删除 围栏顶点
 */

public class FenceAddPoint {
    private View contentView;

    private ImageView iv_add;
    private ImageView iv_del;

    private Context mContext;
    /*使用flag保证在快速点击时只弹出一个PopupWindow*/
    private boolean isNext;

    public FenceAddPoint(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_fence_add_point, null);
        this.mContext = context;
        isNext = true;
    }

    /**
     * 在 (x, y) 上方水平居中显示弹窗
     */
    public void showPopupWindowForNavi(final int x, final int y, final IFenceAddPoint listener) {
        if (isNext) {
            isNext = false;
            iv_add = (ImageView) contentView.findViewById(R.id.iv_add);
            iv_del = (ImageView) contentView.findViewById(R.id.iv_del);

            final PopupWindow popupWindow = new PopupWindow(contentView,
                    ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);


            // The offsets centre the popup on x and lift it above y: if dip2px(70) returns 210 and
            // dip2px(40) returns 120, a point (500, 800) puts the popup's top-left corner at (395,
            // 680).
            int xpos = BaseContext.dip2px(70) / 2;
            int ypos = BaseContext.dip2px(40);
            // showAtLocation needs a view to take a window token from; an Activity's decor view
            // supplies one, otherwise a new View is built from the context.
            View anchor = mContext instanceof Activity ? ((Activity) mContext).getWindow().getDecorView() : new View(mContext);
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x - xpos, y - ypos);
            popupWindow.setTouchable(true);

            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setDel();
                    // Dismissing after the callback fires the dismiss listener, which sets isNext
                    // back to true so the next call can open a popup.
                    popupWindow.dismiss();
                }
            });

            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setAdd();
                    popupWindow.dismiss();
                }
            });


            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isNext = true;
                }
            });
        }

    }


}
