/*
 * Sends the user's confirmation for a scanned QR login and reports the outcome to a QRView: an
 * error message on failure, or a message followed by onLoginSuccess.
 */
package brameTra.tv.biz;

import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.tv.view.QRView;

public class QRConfirmBiz extends BaseDataLoader {

    private QRView view;

    public QRConfirmBiz(QRView view) {
        this.view = view;
    }

    public void confirmLogin(String qrInfo) {
        requestObjectAsync(RequestFactory.confirmQrLogin(qrInfo), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String tag, Object data) {
                // On success the callback's tag, not the data, is what the view shows as the
                // message.
                view.showMsg(tag);
                view.onLoginSuccess();
            }
        });
    }

}
