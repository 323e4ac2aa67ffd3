/*
 * Shows a small popup with add and delete icons centred above a screen point, and forwards the
 * tapped action to a PopupActionListener. The content view is inflated once in the constructor and
 * reused for every popup. The idle flag makes showAt ignore calls while a popup is open, and the
 * dismiss listener sets it back so the next call can show again.
 */
package brameTra.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import brameTra.base.AppUtils;

import net.peldevia.bsms.R;

public class FencePointPopup {
    private View contentView;
    private Context context;
    private ImageView deleteButton;
    private ImageView addButton;
    /**
     * True while no popup is showing. It guards against stacking popups on the same reused content
     * view.
     */
    private boolean idle;

    @SuppressLint("InflateParams")
    public FencePointPopup(Context c) {
        contentView = LayoutInflater.from(c).inflate(R.layout.pop_fence_add_point, null);
        context = c;

        idle = true;
    }

    /**
     * Offsets the point left by half of 120 dp and up by 40 dp. At density 2, a point at (500,
     * 800) places the popup's top-left corner at (380, 720).
     */
    public void showAt(int x, int y, final PopupActionListener listener) {
        if (idle) {
            idle = false;

            addButton = contentView.findViewById(R.id.iv_add);
            deleteButton = contentView.findViewById(R.id.iv_del);

            // The last argument makes the popup focusable.
            final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            int xPos = AppUtils.dp2px(120.0F) / 2;
            int yPos = AppUtils.dp2px(40.0F);
            // The context passed to the constructor must be an Activity, or this cast throws.
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, x - xPos, y - yPos);
            popupWindow.setTouchable(true);

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the dismiss, and the dismiss then resets idle.
                    listener.onDelete();
                    popupWindow.dismiss();
                }
            });

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onAdd();
                    popupWindow.dismiss();
                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    idle = true;
                }
            });
        }
    }
}
