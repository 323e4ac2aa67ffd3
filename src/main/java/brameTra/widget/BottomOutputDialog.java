/*
 * Shows a full-width sheet at the bottom of the screen with up to five text options and a cancel
 * row, and passes taps on the options to one OptionListener. The constructor stores the five
 * labels and then calls setup. setup inflates the layout, fills in the labels, shows rows three to
 * five only when their label is non-null, and sizes the window. Each option's click handler reads
 * the listener field at the moment of the tap, so setListener can be called after construction or
 * even after show; until then, taps on options do nothing. The cancel row only dismisses the
 * dialog and never notifies the listener.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class BottomOutputDialog extends Dialog {
    private OptionListener listener;
    /**
     * The first two labels are always written to their rows. The last three are optional, and a
     * null value leaves the row with whatever visibility the layout declares.
     */
    private String firstItem, secondItem, thirdItem, fourthItem, fifthItem;

    public BottomOutputDialog(Context context, String first, String second, String third, String fourth, String five) {
        super(context, R.style.bottom_dialog);
        firstItem = first;
        thirdItem = third;
        fourthItem = fourth;
        secondItem = second;
        fifthItem = five;
        // setup reads the label fields, so they must all be assigned before this call; the order
        // of the assignments among themselves does not matter.
        setup(context);
    }

    private void setup(Context context) {
        setContentView(R.layout.bottom_output_dialog_layout);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_bottom_1);
        TextView tvCancel = (TextView) findViewById(R.id.tv_bottom_2);
        TextView tvDelete = (TextView) findViewById(R.id.tv_bottom_3);
        TextView tvMap = (TextView) findViewById(R.id.tv_bottom_4);
        TextView tvHistory = (TextView) findViewById(R.id.tv_bottom_5);
        LinearLayout llDelete = (LinearLayout) findViewById(R.id.ll_layout3);
        LinearLayout llMap = (LinearLayout) findViewById(R.id.ll_layout4);
        LinearLayout ll5 = (LinearLayout) findViewById(R.id.ll_layout_5);

        Window window = getWindow();
        tvConfirm.setText(firstItem);
        tvCancel.setText(secondItem);
        // Only a null label keeps a row from being made visible; an empty string still shows the
        // row, just without text.
        if (thirdItem != null) {
            llDelete.setVisibility(View.VISIBLE);
            tvDelete.setText(thirdItem);
        }
        if (fourthItem != null) {
            llMap.setVisibility(View.VISIBLE);
            tvMap.setText(fourthItem);
        }
        if (fifthItem != null) {
            ll5.setVisibility(View.VISIBLE);
            tvHistory.setText(fifthItem);
        }

        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity together make the dialog span
        // the screen width and sit on the bottom edge at the height of its content.
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFirstItemClick();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSecondItemClick();
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onThirdItemClick();
                }
            }
        });
        tvMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFourthItemClick();
                }
            }
        });
        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFifthItemClick();
                }
            }
        });

        findViewById(R.id.tv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this so the call can be chained, for example new
     * BottomOutputDialog(...).setListener(l).show().
     */
    public BottomOutputDialog setListener(OptionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Has one callback per option row, in the same order as the constructor's label arguments. The
     * dialog does not dismiss itself after any of them, so an implementation that wants the sheet
     * closed must call dismiss.
     */
    public interface OptionListener {
        void onFirstItemClick();

        void onSecondItemClick();

        void onThirdItemClick();

        void onFourthItemClick();

        void onFifthItemClick();
    }
}
