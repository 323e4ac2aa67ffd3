/*
 * Loads splash-screen content through the cached-detail helper and refreshes the stored profile of
 * the logged-in user. getSplash treats live, online-cache and offline-cache results the same way:
 * it passes the Splash to the ISplash view and notifies it. getMyInfo saves the raw response as
 * login info only when it parses into a User, then reports to the view.
 */
package brameTra.main.biz;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqCacheResult;
import brameTra.main.model.Splash;
import brameTra.main.view.ISplash;

public class SplashBiz extends BaseBiz<Splash> {

    private ISplash iView;

    public SplashBiz(ISplash iView){
        this.iView = iView;
    }

    public void getSplash(int type){
        ApiRequest apiRequest = ApiParams.getSplash(type);
        RequestDetailCache(apiRequest, new OnReqCacheResult() {
            @Override
            public void onSuccess(String msg, Object data) {
                Splash splash = (Splash)data;
                iView.setData(splash);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                // Errors call onError with no code or message, unlike getMyInfo, which passes both
                // to showMsg.
                iView.onError();
            }

            @Override
            public void onLineCache(String msg, Object data) {
                Splash splash = (Splash) data;
                iView.setData(splash);
                iView.notifyData();
            }

            @Override
            public void offLineCache(String msg, Object data) {
                Splash splash = (Splash) data;
                iView.setData(splash);
                iView.notifyData();
            }
        });

    }

    public void getMyInfo(){
        ApiRequest apiRequest = ApiParams.getMyInfo();
        Requset(apiRequest, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                User user = (User) JsonUtil.getResultData(data.toString(), User.class);
                // A response that does not parse into a User is neither saved nor reported, so the
                // view gets no call at all.
                if (user != null) {
                    //刷新用户信息
                    BaseUser.getUserInfos().saveLoginInfo(data, true, false);
                    iView.showMsg(0,msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code,msg);
            }
        });
    }
}
