/*
 * Shows a dialog with a title, an optional description, one text box and confirm and cancel
 * buttons, and hands the typed text to a StringListener. onCreate drops the window title, inflates
 * the layout, then calls initViews before bindData, because bindData writes to and adds listeners
 * on the views that initViews looks up. When maxLengthType is 1, the box starts filled with the
 * hint text and allows up to 50 characters. For any other value, the hint is only a placeholder
 * and the limit is 20. A counter under the box is updated on every edit.
 */
package brameTra.sign.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import brameTra.base.BaseApp;
import brameTra.widget.StringListener;

import net.peldevia.bsms.R;

public class MandatorySignDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private TextView tvTitle;
    private TextView tvDescribe;
    private StringListener inputCallback;
    private final String title;
    private final String describe;
    private final String hint;
    private final String sureText;
    private TextView tvSure;
    private EditText etRemarks;
    private TextView tvRemarks;
    private TextView tvCancel;
    /**
     * A value of 1 selects the 50-character prefilled mode; every other value selects the
     * 20-character placeholder mode.
     */
    private final int maxLengthType;

    /**
     * 自定义带编辑框的dialog的构造器
     * @param context   上下文
     * @param title     对话框的标题
     * @param describe  对话框的说明文字描述
     * @param hint      编辑框提示语
     * @param sureText  确认按钮文字
     * @param maxLengthType  编辑框输入最大文本类型   1最大是50  其他是20
     * @param inputCallback 返回监听器
     */
    public MandatorySignDialog(Context context, String title, String describe, String hint,String sureText,int maxLengthType, StringListener inputCallback) {
        super(context);
        this.context = context;
        this.title = title;
        this.describe = describe;
        this.hint = hint;
        this.sureText = sureText;
        this.inputCallback = inputCallback;
        this.maxLengthType = maxLengthType;
    }

    private void bindData() {
        tvTitle.setText(title);
        tvDescribe.setText(describe);
        tvSure.setText(sureText);
        // An empty or null description hides its row instead of leaving a blank line.
        if (TextUtils.isEmpty(describe)) {
            tvDescribe.setVisibility(View.GONE);
        }
        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // In this mode hint is used as the starting text, so it must be non-null here. For
        // example, a 12-character hint makes the counter show "12/50".
        if (maxLengthType == 1) {  //最多50个字
            tvRemarks.setText(hint.length() +"/50");
            if (hint.length() > 50) {//超过50字
                BaseApp
                        .showToast(context.getString(R.string.enter_up_to_fifty_characters));
                etRemarks.setText(hint.substring(0, 50));
            }
            etRemarks.setText(hint);
            // Puts the cursor after the prefilled text so typing continues at the end.
            etRemarks.setSelection(hint.length());
        } else {  //最多20个字
            etRemarks.setHint(hint);
            tvRemarks.setText("0/20");
        }
        // The watcher is attached after the box is prefilled, so that initial setText does not
        // pass through it.
        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (maxLengthType == 1) {
                    tvRemarks.setText(s.length() +"/50");
                    // When text is typed or pasted past the limit, it is cut back to the limit.
                    // The setText call re-enters this watcher with the shortened text, which
                    // passes the check and sets the counter. For example, 55 pasted characters
                    // become the first 50, the counter ends at "50/50" and the cursor is placed at
                    // 50.
                    if (s.length() > 50) {
                        BaseApp
                                .showToast(context.getString(R.string.enter_up_to_fifty_characters));
                        etRemarks.setText(s.toString().substring(0, 50));
                        etRemarks.setSelection(50);
                    }
                } else {
                    tvRemarks.setText(s.length() +"/20");
                    if (s.length() > 20) {
                        BaseApp
                                .showToast(context.getString(R.string.enter_up_to_fifty_characters));
                        etRemarks.setText(s.toString().substring(0, 20));
                        etRemarks.setSelection(20);
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initViews() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSure = (TextView) findViewById(R.id.tv_suer);
        tvDescribe = (TextView) findViewById(R.id.tv_describe);
        ImageView ivTips = (ImageView) findViewById(R.id.iv_tips);
        etRemarks = (EditText) findViewById(R.id.et_remarks);
        tvRemarks =  (TextView)findViewById(R.id.tv_remarks);
        tvCancel =  (TextView)findViewById(R.id.tv_cancel);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_suer:
                // Only non-empty text is passed on. The callback runs before dismiss. Empty input
                // shows a toast and leaves the dialog open.
                if (!TextUtils.isEmpty(etRemarks.getText().toString())) {
                    inputCallback.onValue(etRemarks.getText().toString());
                    dismiss();
                } else {
                    BaseApp.showToast("请输入文本");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(
                R.layout.mandatory_sign_diaolg_layout, null));
        initViews();
        bindData();
    }
}
