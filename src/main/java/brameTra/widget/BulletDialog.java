/*
 * Shows a title-less dialog with the given title and description texts and a confirm button that
 * dismisses it; onCreate inflates the layout, then initViews finds the views and initEvents fills
 * and wires them, in that order.
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.peldevia.bsms.R;

public class BulletDialog extends Dialog implements View.OnClickListener {


    private TextView tv_title;
    private TextView tv_suer;
    private TextView tv_describe;
    private ImageView iv_tips;
    private final String title;
    private final String text;
    private final Context context;

    public BulletDialog(@NonNull Context context, String title, String text) {
        super(context);
        this.context = context;
        this.title = title;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so this call comes
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.pay_item_diaolg_layout, null));
        initViews();
        initEvents();
    }

    private void initViews() {
        tv_title = (TextView) findViewById(com.dorrora.maintain.R.id.tv_title);
        tv_suer = (TextView) findViewById(R.id.tv_suer);
        tv_describe = (TextView) findViewById(R.id.tv_describe);
        iv_tips = (ImageView) findViewById(R.id.iv_tips);
    }

    /**
     * Depends on initViews having run first, since the views are null before it.
     */
    private void initEvents() {
        tv_title.setText(title);
        tv_describe.setText(text);
        tv_suer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is registered with this listener, so the other branch does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_suer:
                dismiss();
                break;
            default:
                break;
        }
    }
}
