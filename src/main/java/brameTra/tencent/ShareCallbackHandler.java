/*
 * Unpacks a share result message and forwards it to a ShareListener. The status int and "msg"
 * string come from the message's data bundle, and the optional bitmap comes from msg.obj. The
 * callback runs on the Looper this handler was created on.
 */
package brameTra.tencent;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class ShareCallbackHandler extends Handler {
    private ShareListener listener;
    public ShareCallbackHandler(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle=msg.getData();
        int status=bundle.getInt("status");
        String message=bundle.getString("msg");
        // msg.obj must be a Bitmap or null, otherwise the cast throws.
        listener.onResult(status, message, bundle, (Bitmap)msg.obj);
    }
}
