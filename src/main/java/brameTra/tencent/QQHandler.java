/*
 * Relays each message to a QQListener: the status and msg from the message's data bundle, the
 * whole bundle, and msg.obj cast to Bitmap.
 */
package brameTra.tencent;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class QQHandler extends Handler {
    private QQListener listener;

    public QQHandler(QQListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        Bundle bundle = msg.getData();

        int status = bundle.getInt("status");
        String error = bundle.getString("msg");

        listener.onQQResult(status, error, bundle, (Bitmap) msg.obj);
    }
}
