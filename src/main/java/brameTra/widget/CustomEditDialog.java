/*
 * Shows a dialog with a title and one text field, and reports the entered text through
 * ICustomEditDialog when confirm is pressed with non-empty input. Views are looked up and wired in
 * onCreate, so the constructor arguments take effect only when the dialog is first shown, and the
 * soft keyboard is hidden before each close.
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

/**
 * 自定义 编辑文本弹出框view
 */
public class CustomEditDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final String title;
    private final ICustomEditDialog iCustomEditDialog;
    private TextView tv_title;
    private EditText ed_text;
    private TextView tv_cancel;
    private TextView tv_confirmed;
    private final String text;
    /**
     * Left null by the four-argument constructor, in which case no hint is set.
     */
    private String hintText;

    public CustomEditDialog(Context context, String title, String text, String hintText, ICustomEditDialog iCustomEditDialog) {
        super(context);

        this.context = context;
        this.title = title;
        this.iCustomEditDialog = iCustomEditDialog;
        this.text = text;
        this.hintText = hintText;
    }

    public CustomEditDialog(Context context, String title, String text, ICustomEditDialog iCustomEditDialog) {
        super(context);

        this.context = context;
        this.title = title;
        this.iCustomEditDialog = iCustomEditDialog;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        setContentView(layoutInflater.inflate(R.layout.edit_diaolg_layout, null));
        initViews();
        initEvents();
    }

    private void initViews() {
        tv_title = findViewById(com.dorrora.maintain.R.id.tv_title);
        ed_text = findViewById(R.id.ed_text);
        tv_cancel = findViewById(com.dorrora.scene.R.id.tv_cancel);
        tv_confirmed = findViewById(R.id.tv_confirmed);
    }

    private void initEvents() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            // An empty or null title falls back to a fixed default.
            tv_title.setText("编辑文本");
        }

        if (!TextUtils.isEmpty(text)) {
            ed_text.setText(text);
        }

        if (!TextUtils.isEmpty(hintText)) {
            ed_text.setHint(hintText);
        }

        tv_cancel.setOnClickListener(this);
        tv_confirmed.setOnClickListener(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) { //触摸事件
        // Hides the keyboard on every touch the dialog receives; the superclass call still handles
        // outside-touch cancelling.
        close();
        return super.onTouchEvent(event);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.dorrora.scene.R.id.tv_cancel) {
            close();
            cancel();
        } else if (i == R.id.tv_confirmed) {
            // Only empty text is rejected, so spaces alone pass; on rejection a toast is shown and
            // the dialog stays open.
            if (!TextUtils.isEmpty(ed_text.getText().toString())) {
                iCustomEditDialog.setText(ed_text.getText().toString());
                close();
                cancel();
            } else {
                BaseApp.showToast("请输入文本");
            }
        }
    }

    /** 关闭软键盘 **/
    private void close() {
        // Uses the dialog window's token; onClick calls this before cancel, while the window is
        // still attached.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
