/*
 * Activity drawn as a centered dialog-style window. initEvents sets a width of 315 dp converted to
 * pixels, a height that wraps content, center gravity and the bottom_dialog window animation;
 * initViews does nothing.
 */
package brameTra.base;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dorrora.common.utils.DpUtil;

import net.peldevia.bsms.R;

public class BaseCenterDialogActivity extends BaseActivity {

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        int width = DpUtil.dp2px(315);
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.bottom_dialog);
    }

}
