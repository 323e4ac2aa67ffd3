/*
 * Builds a bottom-anchored, full-width dialog with two option rows, a yesterday/today/tomorrow row
 * and a cancel button, and fills each from the constructor strings. The constructor stores all
 * values and then calls init, which inflates the layout, sets texts and visibility, sizes the
 * window and wires the clicks. Each option click is forwarded to the Onclicenster callback, which
 * is read at click time, so it can be set with setOnclicenster after construction. An optional
 * notice row opens VasActivity with the key given to the constructor and closes the dialog.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import quasara.view.ui.vas.VasActivity;

import net.peldevia.bsms.R;

public class BottomDialog extends Dialog{
    private String tvYestoday;
    private String tvTomorrow;
    private String tvToday;

    /**
     * Callback for the five clickable texts: onDate for the first option row, onDateslot for the
     * second, and onYestaday, tvToday and tvTomorrow for the three day texts.
     */
    public interface Onclicenster{
        void onYestaday();
        void tvTomorrow();
        void tvToday();
        void onDate();
        void onDateslot();
    }

    private String tv1;
    private String tv2;
    private Onclicenster onclicenster;
    private boolean isVisble;
    /**
     * When true, the notice row is shown and tapping it opens VasActivity carrying mVKey as the
     * "vkey" extra.
     */
    private boolean mShowStorage;
    private String mVKey;

    public BottomDialog(Context context , String text1 ,String text2 ,String yestody,String today,String tomorrow ,boolean isVisble,boolean showStorage, String vkey) {
        super(context, R.style.bottom_dialog);
        this.tv1 = text1;
        this.tv2 =text2;
        this.tvYestoday =yestody;
        this.tvToday = today;
        this.tvTomorrow =tomorrow;
        this.isVisble = isVisble;
        this.mShowStorage = showStorage;
        this.mVKey = vkey;
        // init reads every field assigned above, so it must run last; calling it earlier would
        // show null texts and leave both flags at their default false.
        init(context );
    }

    /**
     * Returns this so the call can be chained onto the constructor; passing null makes every
     * option click do nothing.
     */
    public BottomDialog setOnclicenster(Onclicenster ocl){
        this.onclicenster = ocl;
        return this;
    }

    private void init(Context cxt){
        setContentView(R.layout.bottom_dialog_layout);
        TextView tv_date = (TextView) findViewById(R.id.tv_bottom_1);
        TextView tv_dateSlot = (TextView) findViewById(R.id.tv_bottom_2);
        TextView tv_yestoda = (TextView) findViewById(R.id.tv_yestoday);
        TextView tv_today = (TextView) findViewById(R.id.tv_today);
        TextView tv_tomorrow = (TextView) findViewById(R.id.tv_tomorrow);
        LinearLayout linearLayout = (LinearLayout) findViewById(com.dorrora.carapply.R.id.ll_date);
        LinearLayoutCompat ll_notice = (LinearLayoutCompat) findViewById(R.id.ll_notice);
        if(!isVisble){
            linearLayout.setVisibility(View.GONE);
        }else{
            linearLayout.setVisibility(View.VISIBLE);
        }

        if(mShowStorage){
            ll_notice.setVisibility(View.VISIBLE);
            // Tapping the notice starts VasActivity with "param" set to 6 and the stored key, then
            // dismisses this dialog.
            ll_notice.setOnClickListener(view -> {
                Intent intent = new Intent(cxt, VasActivity.class);
                intent.putExtra("param",6);
                intent.putExtra("vkey", mVKey );
                cxt.startActivity(intent);
                dismiss();
            });
        }else{
            ll_notice.setVisibility(View.GONE);
        }
        Window window = getWindow();
        tv_date.setText(tv1);
        tv_dateSlot.setText(tv2);
        tv_yestoda.setText(tvYestoday);
        tv_today.setText(tvToday);
        tv_tomorrow.setText(tvTomorrow);

        // Stretch the window to the full screen width with a height that fits its content, and pin
        // it to the bottom edge.
        WindowManager.LayoutParams params = window.getAttributes();
        cxt.getResources().getDisplayMetrics();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check means clicks made before a callback is set are ignored rather
                // than failing.
                if(onclicenster != null){
                    onclicenster.onDate();
                }
            }
        });

        tv_dateSlot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onclicenster != null){
                    onclicenster.onDateslot();
                }
            }
        });

        tv_yestoda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onclicenster != null){
                    onclicenster.onYestaday();
                }
            }
        });

        tv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onclicenster != null){
                    onclicenster.tvToday();
                }
            }
        });

        tv_tomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onclicenster != null){
                    onclicenster.tvTomorrow();
                }
            }
        });

        // Cancel only dismisses the dialog; no callback is invoked.
        findViewById(R.id.tv_pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
