/*
 * Shows a dismiss-on-tap text popup, one at a time per object, in two styles chosen by shows. With
 * 1 it uses the profit background and sits near the top of the anchor's window. Otherwise it uses
 * the live background and a fixed title width, and drops down below the anchor. The inflated view
 * is reused across shows, and isNext blocks a new show until the current one is dismissed.
 */
package brameTra.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import brameTra.base.BaseContext;

import net.peldevia.bsms.R;

public class PopupWindowLive {
    private View contentView;
    private Context mContext;
    private boolean isNext;

    public PopupWindowLive(Context mContext) {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_live, null);
        this.mContext = mContext;
        isNext = true;
    }


    public void showPopupWindowModifyRanges(String title, View anchor,int shows) {
        if (isNext) {
            isNext = false;
            TextView tv_title = contentView.findViewById(com.dorrora.maintain.R.id.tv_title);
            LinearLayout ll_layout = contentView.findViewById(R.id.ll_layout);
            if(shows == 1)
            {
                ll_layout.setBackgroundResource(R.drawable.profit_pupop_bg);
            }
            else
            {
                ll_layout.setBackgroundResource(R.drawable.live_pupop_bg);
                // The width set here stays on the reused title view for later shows of either
                // style.
                tv_title.setWidth(BaseContext.dip2px(140));
            }


            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            if(shows == 1)
            {
                // With Gravity.TOP, an x of 0 centres the popup horizontally and the y of
                // dip2px(155) is measured down from the window top; anchor only supplies the
                // window.
                popupWindow.showAtLocation(anchor, Gravity.TOP, 0, BaseContext.dip2px(155)); //设置悬浮框显示位置
            }
            else
            {
                popupWindow.showAsDropDown(anchor);

            }


            popupWindow.setTouchable(true);
            tv_title.setText(title);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isNext = true;
                }
            });
            ll_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });

        }

    }

}
