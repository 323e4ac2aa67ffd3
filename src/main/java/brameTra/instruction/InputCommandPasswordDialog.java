/*
 * Asks for a six-character command password in a modal dialog. The left button only closes it. The
 * right one closes it and hands the text to the listener given at construction, but only when
 * exactly six characters were entered. Otherwise a toast shows and the dialog stays open.
 */
package brameTra.instruction;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.jungly.gridpasswordview.GridPasswordView;

import net.peldevia.bsms.R;

public class InputCommandPasswordDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private GridPasswordView psw_input;
    private TextView btn_comm_left, btn_comm_right;
    private final OnOkClickListener mOnOkClickListener;

    public InputCommandPasswordDialog(Context context, OnOkClickListener mOnOkClickListener) {
        super(context);
        this.context = context;
        this.mOnOkClickListener = mOnOkClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, which is why it
        // comes ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.command_password_input_dialog, null);
        setContentView(contentView);
        initViews();
        initEvents();
    }

    private void initViews() {
        psw_input = findViewById(R.id.psw_input);
        btn_comm_left = findViewById(R.id.btn_comm_left);
        btn_comm_right = findViewById(R.id.btn_comm_right);
    }


    private void initEvents() {
        btn_comm_left.setOnClickListener(this);
        btn_comm_right.setOnClickListener(this);
        // With both cancel paths turned off, back presses and outside touches cannot dismiss the
        // dialog, so the two buttons are the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comm_left:
                close();
                break;
            case R.id.btn_comm_right:
                // A five-character entry, for example, fails this check and shows the toast. On
                // success the dialog closes before onOk runs.
                if (psw_input != null && psw_input.getPassWord().length() == 6) {
                    close();
                    mOnOkClickListener.onOk(psw_input.getPassWord());
                } else {
                    Toast.makeText(getContext(), context.getString(com.dorrora.scene.R.string.text_9_0_0_699), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    private void close() {
        cancel();
        // Hides any soft keyboard the password grid opened, using the decor view's window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    interface OnOkClickListener {
        void onOk(String password);
    }

}
