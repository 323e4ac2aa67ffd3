/*
 * Runs the login and activation requests for a login screen, reading inputs from IUserLoginView or
 * from method parameters and reporting back through that view's loading, error, message and
 * enterMain calls. loginRt calls the API through Retrofit and RxJava directly, while the other
 * methods go through the inherited Requset or RequestError with callbacks. Successful logins save
 * login info via BaseUser, copy the company key, when one is parsed, to BaseUser.companyKey and
 * the "company_key" preference, then enter main.
 */
package brameTra.user.biz;

import android.content.Context;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import com.dorrora.common.net.retrofit.RetrofitManager;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.SharePreferenceUtil;
import com.dorrora.scene.R;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.fix.api.ApiService;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnPubCallBackResults;
import brameTra.user.model.WechatUser;
import brameTra.user.view.IUserLoginView;
import brameTra.utils.HaoUtility;

public class UserLoginBiz extends BaseBiz<User> {

    private IUserLoginView iView;
    private Context context;
    /**
     * Preference store obtained once here; the login paths write the company key into it under
     * "company_key".
     */
    private SharePreferenceUtil sp;
    public UserLoginBiz(IUserLoginView iView, Context context) {
        this.iView = iView;
        this.context = context;
        sp = SharePreferenceUtil.getInstance();
    }


    /**
     * rt登录
     */
    public void loginRt() {
        iView.showLoading(context.getString(R.string.logging_in));
        // The password is passed through HaoUtility.encodeMD5String before sending, whereas
        // login() passes it as the view returns it. The request runs on an io scheduler and the
        // result is observed on the Android main thread, so the view calls below run there.
        RetrofitManager.INSTANCE.getRetrofit().create(ApiService.class)
                .getLogin(iView.getMobile(), iView.getCid(), iView.getCode(), iView.getType(),HaoUtility.encodeMD5String(iView.getPassword()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    iView.hideLoading();
                    // Error code 0 marks success; any other code goes to the view's error and,
                    // except for 469, also to a toast.
                    if (result.getErrorCode() == 0) {
                        // The whole response, not just its results, is serialized with Gson and
                        // stored as the login info.
                        BaseUser.getUserInfos().saveLoginInfo(new Gson().toJson(result), true, true);
                        if (result.getResults() != null) {
                            BaseUser.companyKey = result.getResults().companyKey;
                            sp.setValue("company_key", result.getResults().companyKey);
                        }
                        iView.hideLoading();
                        // Without results, main is entered with 0 as the edit flag.
                        iView.enterMain(result.getResults() != null ? result.getResults().isShowEdit : 0);
                    }else {
                        iView.error(result.getErrorCode(), result.getErrorStr());
                        if (result.getErrorCode()!=469){
                            BaseApp.showToast(result.getErrorStr());
                        }
                    }
                }, throwable -> {
                    iView.hideLoading();
                    // When no response arrives, this only hides loading and toasts the exception
                    // message; the view's error is not called.
                    BaseApp.showToast(throwable.getMessage());
                });
    }



    /**
     * 登录
     */
    public void login() {
        iView.showLoading(context.getString(R.string.logging_in));
        Requset(ApiParams.getLogin(iView.getMobile(), iView.getPassword(), iView.getCode(), iView.getType(),iView.getCid()), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object results) {
                // If results do not parse into a User, the callback returns before saving, hiding
                // loading or entering main.
                User user = JsonUtil.getResultData(results,User.class);
                if (user == null){
                    return;
                }
                BaseUser.getUserInfos().saveLoginInfo(results,true,true);
                // Results are parsed a second time from their string form to read companyKey; if
                // that parse gives null, the previous company key stays in place.
                User user1 = JsonUtil.getResultData(results.toString(),User.class);
                if (user1 != null){
                    BaseUser.companyKey = user1.companyKey;
                    sp.setValue("company_key", user1.companyKey);
                }
                iView.hideLoading();
                iView.enterMain(user.isShowEdit);
            }

            @Override
            public void onError(int code,String msg) {
                iView.hideLoading();
                iView.error(code,msg);
                // Code 469 is still passed to the view's error but gets no toast.
                if (code!=469) {
                    BaseApp.showToast(msg, 2);
                }
            }
        });
    }

    /**
     * 激活用户
     */
    public void loginActivate(int type) {
        // Requests an SMS code for the view's mobile number; the type argument is passed through
        // unchanged to the request parameters.
        Requset(ApiParams.getSendSmsCode(iView.getMobile(),type), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object results) {
                iView.hideLoading();
                iView.success();
            }

            @Override
            public void onError(int code, String msg) {
                iView.hideLoading();
                iView.showMsg(code, msg);
            }
        });
    }

    /**
     * 测试激活
     */
    public void testingActivate(String code) {
        // Sends the entered code with the view's mobile and password; success saves login info
        // like login() but always enters main with flag 0.
        Requset(ApiParams.getTestingActivate(code,iView.getMobile(),iView.getPassword()), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object results) {
                BaseUser.getUserInfos().saveLoginInfo(results, true, true);
                User user1 = JsonUtil.getResultData(results.toString(), User.class);
                if (user1 != null) {
                    BaseUser.companyKey = user1.companyKey;
                    sp.setValue("company_key", user1.companyKey);
                }
                iView.hideLoading();
                iView.enterMain(0);
            }

            @Override
            public void onError(int code, String msg) {
                iView.hideLoading();
                iView.showMsg(code, msg);
            }
        });
    }

    /**
     * 微信登录
     * @param openId 绑定微信id
     * @param code 微信code
     */
    public void getWechatLogin(String openId,String code){
        // RequestError is used with OnPubCallBackResults so that onError also receives the
        // response results, which code 735 needs.
        RequestError(ApiParams.getWechatLogin(openId,code), new OnPubCallBackResults() {
            @Override
            public void onSuccess(String msg, Object results) {

                WechatUser wechatUser = JsonUtil.getResultData(results,WechatUser.class);
                // The response is first read as a WechatUser to check its own errorCode; only 0
                // leads on to parsing a User and saving the login.
                if (wechatUser.errorCode==0){
                    User user = JsonUtil.getResultData(results,User.class);
                    if (user == null){
                        return;
                    }

                    BaseUser.getUserInfos().saveLoginInfo(results,true,true);
                    BaseUser.companyKey = user.companyKey;
                    sp.setValue("company_key", user.companyKey);
                    iView.enterMain(user.isShowEdit);
                }
            }

            @Override
            public void onError(int code, String msg,Object results) {
                // Only code 735 is handled: its "results" field is parsed into BindErrorInfo and
                // handed to the view; other codes produce no view call.
                if (code == 735){
                    WechatUser.BindErrorInfo bindError = JsonUtil.getResultData(results, WechatUser.BindErrorInfo.class,"results");
                    iView.error(code,bindError);
                }
            }
        });
    }
}
