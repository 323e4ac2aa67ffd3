/*
 * Requests a company QR code for a user id through requestObject and passes the outcome to a
 * QRCodeView: the error message goes to showMsg, the data to showQRCode.
 */
package brameTra.coOperativeCorporation.biz;

import brameTra.base.BaseDataLoader;
import brameTra.coOperativeCorporation.model.QRCodeModel;
import brameTra.coOperativeCorporation.view.QRCodeView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

public class QRCodeBiz extends BaseDataLoader<QRCodeModel> {
    private QRCodeView view;

    public QRCodeBiz(QRCodeView view) {
        this.view = view;
    }

    public void loadQRCode(int userId) {
        requestObject(RequestFactory.getCompanyQrCode(userId), new DataCallback() {
            @Override
            public void onError(int err, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object data) {
                // The data is cast directly, so a response of any other type throws
                // ClassCastException here.
                view.showQRCode((QRCodeModel)data);
            }
        });
    }
}
