/*
 * Builds an untitled dialog from an inflated layout holding a cancel icon and a confirm label.
 * onCreate inflates the layout, finds the two views and then makes this dialog their click
 * handler, so findViews must run before bindListeners. Tapping confirm calls the supplied
 * ConfirmListener and then cancels the dialog; tapping cancel only cancels it.
 */
package brameTra.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class AuthSoundDialog extends Dialog implements View.OnClickListener {

    private final ConfirmListener listener;
    private final Context context;
    private ImageView cancelView;
    private TextView confirmView;

    public AuthSoundDialog(Context context, ConfirmListener l) {
        super(context);
        this.context = context;
        this.listener = l;
    }

    private void bindListeners() {
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    private void findViews() {
        cancelView = (ImageView) findViewById(R.id.iv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirmed);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                cancel();
                break;
            case R.id.tv_confirmed:
                // The listener runs before the dialog closes and is used without a null check.
                listener.onConfirm();
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature is dropped before setContentView, because a window refuses feature
        // requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.auth_sound_diaolg, null);
        setContentView(view);
        findViews();
        bindListeners();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
