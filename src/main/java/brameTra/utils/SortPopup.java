/*
 * Builds one tappable text row per option, wraps the rows in a full-width PopupWindow and shows it
 * below the anchor as soon as the constructor runs. Each row reports its own index and label to
 * the listener. The popup's dismiss listener forwards every close to onDismiss. A tap does not
 * close the popup, so the caller closes it through dismiss().
 */
package brameTra.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down of sort options under a header: a tap reports the option's index and text through
 * DialogListener.onResult; closing the popup in any way reports onDismiss.
 */
public class SortPopup {
    private final PopupWindow popupWindow;

    public SortPopup(Context context, View anchor, final String[] options, final DialogListener listener) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Converts 12 dp to pixels for the current screen; at density 2 this gives 24 px on every
        // side of each row.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        for (int i = 0; i < options.length; i++) {
            // A per-row copy of the index, so each click reports its own row and not the loop's
            // last value.
            final int which = i;
            TextView item = new TextView(context);
            item.setText(options[i]);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onResult(which, options[which]);
                }
            });
            content.addView(item);
        }
        // The last argument makes the popup focusable, so it takes back presses and outside
        // touches.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background drawable set, a focusable popup closes on an outside touch, and that
        // close also reaches onDismiss.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
