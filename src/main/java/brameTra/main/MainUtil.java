/*
 * Shows a focusable popup listing car groups next to an anchor view, or refreshes its list if it
 * is already open. The popup, adapter and list view are kept in fields so a later call can see
 * whether the popup is still showing and swap in new data. dismiss() closes it, and any dismissal
 * notifies the ICarGroup view through the dismiss listener.
 */
package brameTra.main;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import java.util.List;

import brameTra.carManger.model.CarGroup;
import brameTra.enums.ALVRefreshMode;
import brameTra.main.adapter.GroupAdapter;
import brameTra.main.view.ICarGroup;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class MainUtil {
    private PopupWindow groupPpw;
    private GroupAdapter groupAdapter;
    private AutoListView alv_group;
    /**
     * type picks the placement relative to v: 1 below and right-aligned, 2 beside it on the end
     * side, 3 above, 4 to the left. Any other value builds the popup but never shows it, and a new
     * popup is built only when none is showing.
     */
    public void showGroupPpw(Context mContext, ICarGroup iView , List<CarGroup> menuList, View v, int type){
        if(groupPpw == null || !groupPpw.isShowing()){
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.home_ppw_group, null);
            alv_group = (AutoListView) contentView.findViewById(R.id.alv_group);
            groupAdapter = new GroupAdapter(menuList, mContext, iView);
            alv_group.setRefreshMode(ALVRefreshMode.DISABLE);
            alv_group.setAdapter(groupAdapter);
            groupPpw = new PopupWindow(
                    contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            // 设置PopupWindow可触摸
            groupPpw.setTouchable(true);
            // 设置PopupWindow的背景
            groupPpw.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.touyin));
            // 设置PopupWindow消失监听
            groupPpw.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    iView.onDismissPpw();
                }
            });
            // The popup has not been laid out yet, so its content is measured here; the placement
            // offsets below need its measured width and height.
            contentView.measure(makeDropDownMeasureSpec
                            (groupPpw.getWidth()),
                    makeDropDownMeasureSpec
                            (groupPpw.getHeight()));
            switch(type){
                case 1://右下
                    // Right edges line up: an anchor 300 px wide and a popup 200 px wide give
                    // offsetX1 = 100.
                    int offsetX1=v.getWidth()-groupPpw.getContentView().getMeasuredWidth();
                    PopupWindowCompat.showAsDropDown(groupPpw, v,offsetX1 , 60, Gravity.START);
                    break;
                case 2://右中
                    int offsetX2=20;
                    // A drop-down starts at the anchor's bottom, so lifting it by half of both
                    // heights centres it vertically: a popup 200 px high and an anchor 100 px high
                    // give -150.
                    int offsetY2=-(groupPpw.getContentView().getMeasuredHeight()+v.getHeight())/2;
                    PopupWindowCompat.showAsDropDown(groupPpw, v, offsetX2, offsetY2, Gravity.END);
                    break;
                case 3://上中
                    // Centres the popup horizontally on the anchor; the offset is negative when
                    // the popup is wider than the anchor.
                    int offsetX3=(v.getWidth()-groupPpw.getContentView().getMeasuredWidth())/2;
                    int offsetY3=-(groupPpw.getContentView().getMeasuredHeight()+v.getHeight());
                    PopupWindowCompat.showAsDropDown(groupPpw, v, offsetX3, offsetY3, Gravity.START);
                    break;
                case 4://左中
                    // Shifting left by the popup's full width puts its right edge on the anchor's
                    // left edge.
                    int offsetX4=-groupPpw.getContentView().getMeasuredWidth();
                    int offsetY4=-(groupPpw.getContentView().getMeasuredHeight()+v.getHeight())/2;
                    PopupWindowCompat.showAsDropDown(groupPpw, v, offsetX4, offsetY4, Gravity.START);
                    break;
                    default:
                        break;
            }
        } else {
            // While the popup is open, only the list contents are replaced; v and type are
            // ignored, and the popup keeps its position.
            groupAdapter = new GroupAdapter(menuList, mContext, iView);
            alv_group.setRefreshMode(ALVRefreshMode.DISABLE);
            alv_group.setAdapter(groupAdapter);
        }
    }

    public void dismiss(){
        if (groupPpw != null) {
            groupPpw.dismiss();
        }
    }

    @SuppressWarnings("ResourceType")
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(measureSpec), mode);
    }
}
