/*
 * Shows a full-width sheet anchored to the bottom of the screen with a title, an address and two
 * action buttons, all labelled from constructor arguments, plus an optional orange style. The
 * constructor stores every text and the color flag before calling init, because init reads those
 * fields to fill the views. Taps on the two buttons go to an Onclicenster attached afterwards
 * through the chaining setter. The cancel icon dismisses the sheet.
 */
package brameTra.widget.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class LoadingDialog extends Dialog {
    private String tv1,tv2,title,address;
    private int color;
    /**
     * Pass color 2 for the orange button styling; any other value keeps the layout's own look.
     */
    public LoadingDialog(Context context, String title,String address,String tv1, String tv2, int color) {
        super(context,R.style.bottom_dialog);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.title = title;
        this.address = address;
        this.color = color;
        init(context);
    }

    /**
     * May stay null, in which case button taps do nothing; the setter returns this so it can be
     * chained before show().
     */
    private Onclicenster onclicenster;
    public LoadingDialog setOnclicenster(Onclicenster onclicenster) {
        this.onclicenster = onclicenster;
        return this;
    }

    /**
     * Callbacks for the two bottom buttons; neither button dismisses the dialog by itself, so an
     * implementation must call dismiss if the sheet should close.
     */
    public interface Onclicenster{
        void onButton1();
        void onButton2();
    }

    private void init(Context context) {
        setContentView(R.layout.loading_dialog_layout);
        TextView tv_bottom_1 = findViewById(R.id.tv_bottom_1);
        TextView tv_bottom_2 = findViewById(R.id.tv_bottom_2);
        TextView tv_title = findViewById(com.dorrora.maintain.R.id.tv_title);
        TextView tv_address = findViewById(com.dorrora.maintain.R.id.tv_address);
        Window window = this.getWindow();
        tv_bottom_1.setText(tv1);
        tv_bottom_2.setText(tv2);
        tv_title.setText(title);
        tv_address.setText(address);
        if (color == 2) {
            tv_bottom_1.setBackgroundResource(R.drawable.bg_orange);
            tv_bottom_2.setBackgroundResource(R.drawable.bg_white_orange);
            tv_bottom_2.setTextColor(Color.parseColor("#FF6F3A"));
        }
        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity make the sheet span the
        // screen width at the bottom, only as tall as its content.
        WindowManager.LayoutParams lp = window.getAttributes();
        context.getResources().getDisplayMetrics();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        tv_bottom_1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one attached after construction still
                // receives taps.
                if (onclicenster!=null) {
                    onclicenster.onButton1();
                }
            }
        });
        tv_bottom_2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onclicenster!=null) {
                    onclicenster.onButton2();
                }
            }
        });
        findViewById(R.id.iv_cancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
