/*
 * Shows a title, one editable text field and cancel and confirm buttons, and passes the entered
 * text to a StringListener. The constructors only store values. onCreate inflates the layout, then
 * initViews looks up the views and applyData fills them, so the view fields stay null until the
 * dialog is first created. Both buttons hide the soft keyboard before closing the dialog with
 * cancel().
 */
package brameTra.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import brameTra.base.BaseApp;

import net.peldevia.bsms.R;

public class EditTextDialog extends Dialog implements View.OnClickListener {
    private final StringListener listener;
    private final String title;
    private final String content;
    /**
     * Null when the dialog is built with the four-argument constructor, and then applyData sets no
     * hint.
     */
    private String hint;
    private final Context context;

    public EditTextDialog(Context context, String string, String content, String hint, StringListener stringListener) {
        super(context);
        this.context = context;
        this.title = string;
        this.listener = stringListener;
        this.content = content;
        this.hint = hint;
    }

    public EditTextDialog(Context context, String string, String content, StringListener stringListener) {
        super(context);
        this.context = context;
        this.title = string;
        this.listener = stringListener;
        this.content = content;

    }


    /**
     * Uses the decor view's window token, so it only acts while the dialog's window is attached;
     * that is why both buttons call it before cancel().
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView()
                .getWindowToken(), 0);
    }

    private TextView titleView, cancelView, confirmView;
    private EditText inputView;

    /**
     * Must run after initViews because it writes into the looked-up views. An empty or null title
     * falls back to a fixed default string, and empty content or hint leaves the field's defaults
     * in place.
     */
    private void applyData() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText("编辑文本");
        }

        if (!TextUtils.isEmpty(content)) {
            inputView.setText(content);
        }

        if (!TextUtils.isEmpty(hint)) {
            inputView.setHint(hint);
        }

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        inputView = (EditText) findViewById(R.id.ed_text);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirmed);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                hideKeyboard();
                cancel();
                break;
            case R.id.tv_confirmed:
                // TextUtils.isEmpty checks only for length zero, so text made of spaces counts as
                // input and is delivered. An empty field shows a toast and keeps the dialog open.
                if (!TextUtils.isEmpty(inputView.getText().toString())) {
                    listener.onValue(inputView.getText().toString());

                    hideKeyboard();
                    cancel();
                } else {
                    BaseApp.showToast("请输入文本");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.edit_diaolg_layout, null);
        setContentView(contentView);
        initViews();
        applyData();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideKeyboard();
        return super.onTouchEvent(event);
    }
}
