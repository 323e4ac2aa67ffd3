/*
 * Shows a list of car groups in a popup anchored to a view, placed on one of four sides chosen by
 * the integer where. The first call builds the window, measures its content and positions it. A
 * call made while the window is still showing only swaps in a fresh adapter over the new list.
 * Dismissing the window tells the CarGroupView to show its empty state.
 */
package brameTra.main;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import java.util.List;

import brameTra.carManger.model.CarGroup;
import brameTra.enums.ALVRefreshMode;
import brameTra.main.adapter.CarGroupAdapter;
import brameTra.main.view.CarGroupView;
import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

/**
 * 车队弹出框
 */
public class CarGroupPopup {
    private PopupWindow popupWindow;
    private CarGroupAdapter adapter;
    private AutoListView listView;

    /**
     * 显示弹出窗口
     */
    public void showPopup(final Context context, final CarGroupView carGroupView, List<CarGroup> mList, View v,
                          int where) {
        // While the window is showing, v and where are ignored and only the list contents change.
        if (popupWindow != null && popupWindow.isShowing()) {
            adapter = new CarGroupAdapter(mList, context, carGroupView);
            listView.setRefreshMode(ALVRefreshMode.DISABLE);
            listView.setAdapter(adapter);
        } else {
            // 一个自定义的布局，作为显示的内容
            View contentView = LayoutInflater.from(context).inflate(
                    R.layout.home_ppw_group, null);
            listView = (AutoListView) contentView
                    .findViewById(R.id.alv_group);

            adapter = new CarGroupAdapter(mList, context, carGroupView);
            listView.setRefreshMode(ALVRefreshMode.DISABLE);
            listView.setAdapter(adapter);

            popupWindow = new PopupWindow(contentView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setTouchable(true);

            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.touyin));

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    carGroupView.showEmpty();
                }
            });

            // Measures the content before it is attached, so getMeasuredWidth and
            // getMeasuredHeight below hold real sizes for the offset math.
            contentView.measure(measureSpec(popupWindow.getWidth()), measureSpec(popupWindow.getHeight()));

            int xOff;
            int yOff;
            // 设置好弹出框的显示样式并显示
            switch (where) {
                case 1:
                    // Example: an anchor 300 px wide and content 200 px wide give xOff 100, which
                    // lines up the right edges; the window drops 60 px below the anchor.
                    xOff = v.getWidth() - popupWindow.getContentView().getMeasuredWidth();
                    yOff = 60;
                    PopupWindowCompat.showAsDropDown(popupWindow, v, xOff, yOff, Gravity.START);
                    break;
                case 2:
                    xOff = 20;
                    // Example: content 400 px tall and an anchor 100 px tall give yOff -250, which
                    // puts the window's middle level with the anchor's middle; END aligns the
                    // right edges, and xOff then moves the window 20 px further right.
                    yOff = -(popupWindow.getContentView().getMeasuredHeight() + v.getHeight()) / 2;
                    PopupWindowCompat.showAsDropDown(popupWindow, v, xOff, yOff, Gravity.END);
                    break;
                case 3:
                    xOff = Math.abs(popupWindow.getContentView().getMeasuredWidth() - v.getWidth()) / 2;
                    // Lifts the window by its own height plus the anchor's, so it sits just above
                    // the anchor.
                    yOff = -(popupWindow.getContentView().getMeasuredHeight() + v.getHeight());
                    PopupWindowCompat.showAsDropDown(popupWindow, v, xOff, yOff, Gravity.START);
                    break;
                case 4:
                    // Shifts left by the full content width, so the window ends at the anchor's
                    // left edge; it is centred vertically as in case 2.
                    xOff = -popupWindow.getContentView().getMeasuredWidth();
                    yOff = -(popupWindow.getContentView().getMeasuredHeight() + v.getHeight()) / 2;
                    PopupWindowCompat.showAsDropDown(popupWindow, v, xOff, yOff, Gravity.START);
                    break;
            }
        }
    }

    /**
     * popupWindow.getWidth and getHeight report WRAP_CONTENT here, which becomes UNSPECIFIED so
     * the content takes its natural size; any other value is used as an exact pixel size.
     */
    private static int measureSpec(int dimension) {
        int mode = (dimension == LinearLayout.LayoutParams.WRAP_CONTENT) ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(dimension), mode);
    }
}
