/*
 * Dialog with a cancel icon and a confirm text. Confirming invokes the ConfirmedListener passed to
 * the constructor and then cancels the dialog, while the icon only cancels it. Views are looked up
 * and wired in onCreate, so clicks are handled only once the dialog has been created.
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

public class CustomAuthDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final ConfirmedListener confirmedListener;
    private ImageView iv_cancel;
    private TextView tv_confirmed;

    public CustomAuthDialog(Context context, ConfirmedListener confirmedListener) {
        super(context);
        this.context = context;
        this.confirmedListener = confirmedListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before content is set, since Android rejects window feature requests after
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.auth_sound_diaolg,null);
        setContentView(view);
        // initViews must run before initEvents, which dereferences the views it finds.
        initViews();
        initEvents();
    }

    private void initViews() {
        iv_cancel = findViewById(R.id.iv_cancel);
        tv_confirmed = findViewById(R.id.tv_confirmed);
    }

    private void initEvents() {

        iv_cancel.setOnClickListener(this);
        tv_confirmed.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_cancel) {
            cancel();
        } else if (id == R.id.tv_confirmed) {
            // The listener runs before cancel(), while the dialog is still showing. It is called
            // without a null check, so it must be non-null.
            confirmedListener.confirmed();
            cancel();
        }
    }

    public interface ConfirmedListener{
        public void confirmed();
    }
}
