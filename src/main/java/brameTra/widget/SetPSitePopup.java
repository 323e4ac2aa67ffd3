/*
 * Shows a one-at-a-time popup with a time and a stay duration, built from two string resources
 * around hour. It is placed above a point in the Activity window and centred on it. The inflated
 * view is reused, and isNext blocks a new show until the popup is dismissed.
 */
package brameTra.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import brameTra.base.BaseContext;

import net.peldevia.bsms.R;

public class SetPSitePopup {

    private View contentView;

    private Context mContext;
    private boolean isNext;


    public SetPSitePopup(Context mContext) {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_set_p_site, null);
        this.mContext = mContext;
        isNext = true;
    }


    /**
     * mContext must be an Activity. The offsets centre a dip2px(200)-wide popup on left and raise
     * it dip2px(60) above top.
     */
    public void SetPSitePopup(String time, String hour,int left,int top) {
        if (isNext) {
            isNext = false;
            TextView tv_time = (TextView) contentView.findViewById(R.id.tv_time);
            TextView tv_stop = (TextView) contentView.findViewById(R.id.tv_stop);

            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int w = BaseContext.dip2px(200) / 2;
            int h = BaseContext.dip2px(60);

            popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, left-w, top-h);


            popupWindow.setTouchable(true);
            tv_time.setText(time);
            // hour is inserted as given between the two resources, with no added spacing or number
            // formatting.
            tv_stop.setText(mContext.getString(com.dorrora.scene.R.string.stay_for_a_time)+hour+mContext.getString(com.dorrora.scene.R.string.minute_one));

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isNext = true;
                }
            });
        }

    }

}
