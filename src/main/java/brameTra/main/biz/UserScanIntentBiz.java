/*
 * Loads scan intent data for a key and hands it to the IUserScanIntent view. Loading is shown
 * during the request, and errors are shown as messages.
 */
package brameTra.main.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.main.model.IUserScanIntent;
import brameTra.main.model.UserScanIntent;

public class UserScanIntentBiz extends BaseBiz{
    private final IUserScanIntent iView;

    public UserScanIntentBiz(IUserScanIntent iUserScanIntent) {
        this.iView = iUserScanIntent;
    }

    public void getAboutData(String key){
        iView.showLoading("");
        Requset(ApiParams.getScanIntent(key), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object o) {
                iView.hideLoading();
                // Parses the response object directly rather than its string form, and passes
                // whatever the parse returns to setIntent without a null check.
                UserScanIntent u = JsonUtil.getResultData(o, UserScanIntent.class);
                iView.setIntent(u);
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errorCode,msg);
            }
        });
    }
}
