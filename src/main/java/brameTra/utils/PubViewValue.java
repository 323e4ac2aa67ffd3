/*
 * Maps int and boolean flags to CheckBox and status-icon states, and reads the status bar height
 * in pixels.
 */
package brameTra.utils;

import android.content.Context;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.ImageView;

import net.peldevia.bsms.R;

public class PubViewValue {
    public static void setCheckBoxValue(CheckBox cd,int value){
        // 0 checks the box and any other value clears it.
        if(value==0){
            cd.setChecked(true);
        }else{
            cd.setChecked(false);
        }
    }

    public static int getCheckBoxValue(CheckBox cd){
        // A checked box reads as 1 and an unchecked one as 0.
        if(cd.isChecked()){
            return 1;
        }else{
            return 0;
        }
    }

    public  static  void setStatusImageView(ImageView iv,int status){
        // 0 shows open_icon and any other value shows close_icon. In the boolean overload, true
        // shows open_icon.
        if(status==0){
            iv.setBackgroundResource(R.drawable.open_icon);
        }else{
            iv.setBackgroundResource(R.drawable.close_icon);
        }
    }

    public  static  void setStatusImageView(ImageView iv,boolean status){
        if(status){
            iv.setBackgroundResource(R.drawable.open_icon);
        }else{
            iv.setBackgroundResource(R.drawable.close_icon);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // On API 19 and below the height stays 0. Above that, the platform's status_bar_height
        // dimension is looked up, and getDimensionPixelSize throws Resources.NotFoundException if
        // the id is not found.
        if (Build.VERSION.SDK_INT > 19) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


}
