/*
 * Shows a two-button confirmation dialog with a custom layout and reports which button was pressed
 * through an ICAlterListener. Each overload either stores extra state (the title or the
 * right-button color) in fields or falls back to the field defaults. All of them end in the
 * four-argument showAlterDialog, which builds and shows a fresh AlertDialog. Because title and
 * color are kept in fields, a value set by one call also applies to later calls on the same
 * instance. closeDialog cancels the most recent dialog if it is still showing.
 */
package brameTra.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import brameTra.interfaces.ICAlterListener;

import net.peldevia.bsms.R;

public class CAlterDialog {
    private Context context;
    private String leftText = "确定";
    private String rightText ="取消";
    private String dialogText ="请确认";
    private String dialogTitle = "";
    AlertDialog alert;
    /**
     * Zero means the right button keeps the color from its layout.
     */
    private int rightColor;




    public CAlterDialog(Context context){
        this.context = context;
    }

    /**
     * 显示对话框
     */

    public void showAlterDialog(final ICAlterListener iCAlterListener){
        // Uses the preset message and button texts held in the fields.
        showAlterDialog(dialogText,leftText,rightText,iCAlterListener);
    }


    /**
     * 关闭对话框
     */
    public void closeDialog(){
        if(alert != null && alert.isShowing()){
            alert.cancel();
        }
    }

    /**
     * 展示标题dialog
     * @param title dialog标题
     * @param mes dialog显示text
     * @param leftText 左按钮title
     * @param rightText 右按钮title
     * @param iCAlterListener 接口回调
     */
    public void showAlterDialog(String title, String mes , String leftText , String rightText, final ICAlterListener iCAlterListener){
        this.dialogTitle = title;
        showAlterDialog(mes,leftText,rightText,iCAlterListener);
    }

    /**
     *  @param mes dialog显示text
     * @param leftText 左按钮title
     * @param rightText 右按钮title
     * @param rightColor 右按钮颜色
     * @param iCAlterListener 接口回调
     */
    public void showAlterDialog( String mes, String leftText, String rightText, int rightColor, final ICAlterListener iCAlterListener) {
        this.rightColor = rightColor;
        showAlterDialog(mes, leftText, rightText, iCAlterListener);
    }

    /**
     * dialog 左右两边都是button
     *
     * @param dialogText 显示文字
     * @param leftText      左按钮的文字
     * @param rightText     右按钮的文字
     * @param iCAlterListener 提示Dialog流程监听类
     */
    public void showAlterDialog( String dialogText, String leftText, String rightText, final ICAlterListener iCAlterListener) {
        // Each call creates a new dialog and overwrites alert, so closeDialog only reaches the
        // latest one.
        alert = new AlertDialog.Builder(context).create();
        alert.setCancelable(false);
        // The button handlers cancel this captured dialog, not whatever alert points to later.
        final AlertDialog shownAlert = alert;
        if (alert != null) {
            alert.show();
        }
        // The custom layout is set only after show(), once the AlertDialog has built its own
        // window content, so the replacement is what stays on screen.
        Window window = alert.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.custom_alter_dialog);
        TextView dialogTitleTv = window.findViewById(R.id.tv_dialog_title);
        dialogTitleTv.setText(dialogTitle);
        TextView dialogTv = window.findViewById(R.id.tv_dialog_text);
        dialogTv.setText(dialogText);
        TextView leftTv = window.findViewById(R.id.btn_comm_left);
        TextView rightTv = window.findViewById(R.id.btn_comm_right);
        if(rightColor !=0){
            rightTv.setTextColor(rightColor);
        }
        leftTv.setText(leftText);
        rightTv.setText(rightText);
        // An empty text hides that button or the title entirely; for example, a right text of ""
        // leaves a single left button.
        if(leftText.equals("")){
            leftTv.setVisibility(View.GONE);
        }
        if(rightText.equals("")){
            rightTv.setVisibility(View.GONE);
        }
        if(dialogTitle.equals("")){
            dialogTitleTv.setVisibility(View.GONE);
        }
        window.findViewById(R.id.btn_comm_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog is cancelled.
                iCAlterListener.onClickLeft();
                shownAlert.cancel();
            }
        });
        window.findViewById(R.id.btn_comm_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iCAlterListener.onClickRight();
                shownAlert.cancel();
            }
        });
        // With setCancelable(false) the back key would not close the dialog, so this listener
        // cancels it and returns false to leave the event unconsumed.
        alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alert.cancel();
                }
                return false;
            }
        });
    }
}
