/*
 * Shows the screen as a bottom sheet, with full screen width, bottom gravity and the bottom_dialog
 * window animation, set up right after the base onCreate. adjustListHeight then caps a list's
 * height by the number of rows the screen can fit.
 */
package brameTra.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import brameTra.widget.AutoListView;

import net.peldevia.bsms.R;

public class BaseBottomActivity extends BaseActivity {

    DisplayMetrics displayMetrics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBottomDialog();
    }

    /**
     * Runs from onCreate, before adjustListHeight, which reads the displayMetrics stored here.
     */
    protected void setupBottomDialog() {
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();

        displayMetrics = context.getResources()
                .getDisplayMetrics();
        wl.width =displayMetrics.widthPixels;


        window.setAttributes(wl);

        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置

        window.setWindowAnimations(R.style.bottom_dialog); // 添加动画
    }

    public void adjustListHeight(int count, AutoListView lst_select_items, int listItemHeight, int otherHeight) {

        int screenHeight = displayMetrics.heightPixels;
        int baseItemHeight = AppUtils.dp2px(listItemHeight);
        // The integer division happens before the 0.7: screen 1920, otherHeight 400 and an item of
        // 144 px give 1520/144 = 10, then 7 rows. listItemHeight must give a nonzero pixel size.
        int hintHeight =(int)((screenHeight-otherHeight)/baseItemHeight*0.7);
        hintHeight= hintHeight < 1 ? 1 : hintHeight;
        count = count > hintHeight ? hintHeight : count;
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) lst_select_items.getLayoutParams();
        int itemHeight = baseItemHeight;
        // One extra item height is added: count 7 at 144 px gives 1152 px.
        params.height = itemHeight*(count+1);
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        lst_select_items.setLayoutParams(params);


    }
}
