/*
 * Network side of the TV QR login. loadQrKey fetches a fresh key and hands it to the view to draw.
 * login is then called repeatedly with that key to check whether it has been used. Polling errors
 * come back to the view as bare status codes, and a success stores the session and the company key
 * before telling the view.
 */
package brameTra.tv.biz;

import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.tv.view.QRView;
import brameTra.user.model.User;
import brameTra.utils.JsonUtils;
import brameTra.utils.PrefsHelper;

public class QRKeyBiz extends BaseDataLoader {

    private QRView view;

    private PrefsHelper prefs;

    public QRKeyBiz(QRView view) {
        this.view = view;
        prefs = PrefsHelper.getInstance();
    }

    public void loadQrKey() {
        requestObjectAsync(RequestFactory.getQrKey(), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String tag, Object data) {
                String resultText = data.toString();
                // The response is JSON with a results object that holds qrKey; the key string is
                // passed on as it is.
                String resultData = JsonUtils.getString(resultText, "results");
                String qrKey = JsonUtils.getString(resultData, "qrKey");
                view.showQrCode(qrKey);
            }
        });
    }

    //轮询查看是否登录成功
    public void login(String qrKey) {
        requestObjectAsync(RequestFactory.qrLogin(qrKey), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                // Only the error code goes to the view, which decides what each code means for the
                // screen.
                view.onQrStatusChanged(code);
            }

            @Override
            public void onData(String tag, Object data) {
                // The session saves the raw login result before the same data is parsed again into
                // a User.
                UserSession.getInstance().saveLoginResult(data, true, true);
                User user = JsonUtils.fromJson(data.toString(), User.class);
                // The company key is kept both in the static UserSession field and in prefs under
                // "company_key"; if parsing yields null, both are skipped but success is still
                // reported.
                if (user != null) {
                    UserSession.companyKey = user.companyKey;
                    prefs.put("company_key", user.companyKey);
                }

                view.onLoginSuccess();
            }
        });
    }

}
