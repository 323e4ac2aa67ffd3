/*
 * Runs the two network steps of a QR-code login and reports each outcome to an IObtainQRCode view.
 * getQRKey fetches a key and hands it to the view through setDate. getQRLogin then sends a key. On
 * success it stores the login data and the company key before calling setFinish. Errors from the
 * first step go to showMsg, and errors from the second go to setQR.
 */
package brameTra.tv.biz;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.SharePreferenceUtil;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.tv.view.IObtainQRCode;

public class ObtainQRCodeBiz extends BaseBiz {

    private IObtainQRCode iView;

    private SharePreferenceUtil sp;

    public ObtainQRCodeBiz(IObtainQRCode iView) {
        this.iView = iView;
        sp = SharePreferenceUtil.getInstance();
    }

    /**
     * 获取二维密钥
     *
     */
    public void getQRKey() {
        Requset(ApiParams.getTvQRKey(), new OnPubCallBack() {
            @Override
            public void onSuccess(String message, Object obj) {
                // The key is nested: the response's "results" field is itself JSON, and "qrKey" is
                // read from that inner string.
                String results = JsonUtil.getString(obj.toString(), "results");
                String qrKey = JsonUtil.getString(results, "qrKey");
                iView.setDate(qrKey);
            }

            @Override
            public void onError(int what, String msg) {
                iView.showMsg(what, msg);
            }
        });
    }

    /**
     * 用二维码密钥登录
     * @param qrKey 二维码密钥
     */
    public void getQRLogin(String qrKey) {
        Requset(ApiParams.getQRLogin(qrKey), new OnPubCallBack() {
            @Override
            public void onSuccess(String message, Object obj) {
                // The login response is saved first. The user's company key is then copied into
                // the static BaseUser field and into preferences under "company_key". A null
                // parsed user skips only that copy, so setFinish still runs.
                BaseUser.getUserInfos().saveLoginInfo(obj, true, true);
                User user = JsonUtil.getResultData(obj.toString(), User.class);
                if (null != user){
                    BaseUser.companyKey = user.companyKey;
                    sp.setValue("company_key", user.companyKey);
                }
                iView.setFinish();
            }

            @Override
            public void onError(int what, String msg) {
                // Only the error code reaches the view here; the message text is dropped, unlike
                // in getQRKey.
                iView.setQR(what);
            }
        });
    }
}
