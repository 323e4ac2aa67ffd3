/*
 * Two-button confirmation dialog that shows a message with confirm and cancel labels supplied by
 * the caller. The constructor only stores the texts; the layout is inflated and wired in onCreate,
 * when the dialog is first shown. Both buttons share one ButtonClickListener, which forwards to
 * the DialogClickListener given to setClickListener. That listener is called directly, so it must
 * be set before a button is tapped.
 */
package brameTra.enclosure.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.peldevia.bsms.R;

public class SwitchDialog extends Dialog {
    private String content;
    private String confirmText;
    private String cancelText;
    private Context context;
    private DialogClickListener clickListener;
    public SwitchDialog(Context context, String content, String confirmText, String cancelText) {
        super(context);
        this.context = context;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
    //对话框点击回调事件
    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.switch_dialog,null);
        setContentView(view);
        TextView confirmTV = view.findViewById(R.id.confirm);
        TextView cancelTV = view.findViewById(R.id.cancel);
        TextView contentTV = view.findViewById(R.id.content);
        contentTV.setText(content);
        //自定义按钮显示的文案
        confirmTV.setText(confirmText);
        cancelTV.setText(cancelText);

        confirmTV.setOnClickListener(new ButtonClickListener());
        cancelTV.setOnClickListener(new ButtonClickListener());
        //设置dialog的宽度屏幕的87%
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams manager = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // The width is 87% of the screen width, truncated; a 1080 px screen gives 939 px.
        manager.width = (int) (d.widthPixels * 0.87);
        dialogWindow.setAttributes(manager);
    }

    public void setClickListener(DialogClickListener callBack){
        this.clickListener = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clicks from any other view id are ignored.
            switch (v.getId()) {
                case R.id.confirm:
                    clickListener.onConfirm();
                    break;
                case R.id.cancel:
                    clickListener.onCancel();
                    break;
            }
        }
    }
}
