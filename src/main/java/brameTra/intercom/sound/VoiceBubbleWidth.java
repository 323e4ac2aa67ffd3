/*
 * Turns a clip length in seconds into a piecewise linear width in dp, growing 2, 3 and 4 dp per
 * second up to 2, 10 and 20 s and 1 dp after that, then converts it to pixels with rounding.
 */
package brameTra.intercom.sound;

import android.content.Context;

/**
 * 根据录音时长计算语音气泡的宽度
 */
public class VoiceBubbleWidth {

    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static synchronized int getBubbleWidth(Context context, int time) {

        if (time <= 2) {
            return dpToPx(context, time * 2 + 50);// 2 is base
         }
 
        if (time <= 10) {
            return dpToPx(context,time * 3 + 60);// 3 is base
        }
 
        // For example, 15 s gives (15 - 10) * 4 + 90 = 110 dp.
        if (time <= 20) {
            return dpToPx(context,(time - 10) * 4 + 90);// 4 is base
        }
 
        return dpToPx(context, time - 20 + 130);
    }
 }
