/*
 * Shows a dialog pinned to the bottom of the screen. It has two option rows, an optional row of
 * three date choices and a cancel row, and every label comes from a constructor argument. The
 * constructor stores the texts and the row flag and builds the views at once, so all values must
 * be known when the dialog is created. Taps on the five choices go to a DateSelectListener set
 * through the chainable setListener. Only the cancel row closes the dialog, so the caller decides
 * whether an option tap should dismiss it.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class BottomDateDialog extends Dialog {
    private DateSelectListener listener;
    private String firstText;
    private String secondText;
    private String yesterdayText;
    private String todayText;
    private String tomorrowText;
    private boolean showDateRow;

    public BottomDateDialog(Context context, String firstText, String secondText, String yesterdayText, String todayText, String tomorrowText, boolean showDateRow) {
        super(context, R.style.bottom_dialog);
        this.firstText = firstText;
        this.secondText = secondText;
        this.yesterdayText = yesterdayText;
        this.todayText = todayText;
        this.tomorrowText = tomorrowText;
        this.showDateRow = showDateRow;
        // Views are built inside the constructor, so they exist before the caller can call
        // setListener; the click handlers below check the listener for null for that reason.
        setupViews(context);
    }

    private void setupViews(Context context) {
        setContentView(R.layout.bottom_dialog_layout);
        TextView tv_bottom_1 = findViewById(R.id.tv_bottom_1);
        TextView tv_bottom_2 = findViewById(R.id.tv_bottom_2);
        TextView tv_yestoday = findViewById(R.id.tv_yestoday);
        TextView tv_today = findViewById(R.id.tv_today);
        TextView tv_tomorrow = findViewById(R.id.tv_tomorrow);

        LinearLayout pushLinearLayout = findViewById(R.id.ll_date);
        // GONE, unlike INVISIBLE, removes the date row from layout, so the dialog shrinks to the
        // two options and cancel.
        if (!showDateRow) {
            pushLinearLayout.setVisibility(View.GONE);
        } else {
            pushLinearLayout.setVisibility(View.VISIBLE);
        }

        Window window = getWindow();

        tv_bottom_1.setText(firstText);
        tv_bottom_2.setText(secondText);

        tv_yestoday.setText(yesterdayText);
        tv_today.setText(todayText);
        tv_tomorrow.setText(tomorrowText);

        // Full width, height fitted to the content, and bottom gravity together give the sheet
        // that rises from the bottom edge; the style passed to super supplies the rest of the
        // look.
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        tv_bottom_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setListener is called, or after it is set to null, is ignored
                // rather than failing.
                if (listener != null) {
                    listener.onFirstOptionClick();
                }
            }
        });

        tv_bottom_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSecondOptionClick();
                }
            }
        });

        tv_yestoday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onYesterdayClick();
                }
            }
        });

        tv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTodayClick();
                }
            }
        });

        tv_tomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTomorrowClick();
                }
            }
        });

        // This is the only handler here that dismisses; option and date taps leave the dialog
        // open.
        findViewById(R.id.tv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDateDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns the dialog itself so calls can chain, as in new
     * BottomDateDialog(...).setListener(l).show(); a later call replaces the earlier listener.
     */
    public BottomDateDialog setListener(DateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each method matches one row of the layout. None of them receives a value, so the caller maps
     * each callback to its own meaning.
     */
    public interface DateSelectListener {
        void onFirstOptionClick();
        void onSecondOptionClick();

        void onYesterdayClick();
        void onTodayClick();
        void onTomorrowClick();
    }

}
