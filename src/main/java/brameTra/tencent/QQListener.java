/*
 * Callback that receives a QQ result's status, message, bundle and head bitmap.
 */
package brameTra.tencent;

import android.graphics.Bitmap;
import android.os.Bundle;

public interface QQListener {
    void onQQResult(int status, String msg, Bundle data, Bitmap headBmp);
}
