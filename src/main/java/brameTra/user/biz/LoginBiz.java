/*
 * Handles sign-in, the reset-code SMS and account activation for a PasswordView, reading the
 * credentials from the view itself. Both login and resetPassword store a successful reply in
 * UserSession. They copy its company key into UserSession.companyKey, store it under the
 * "company_key" preference, and then call onLoginResult. sendResetCode only sends the SMS and
 * cancels the view on success.
 */
package brameTra.user.biz;

import android.content.Context;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.user.model.User;
import brameTra.user.view.PasswordView;
import brameTra.utils.JsonUtils;
import brameTra.utils.PrefsHelper;

import net.peldevia.bsms.R;

/**
 * 登录 biz
 */

public class LoginBiz extends BaseDataLoader<User> {

    private PasswordView view;
    private Context context;
    /**
     * Used only to store the company key under "company_key".
     */
    private PrefsHelper prefs;

    public LoginBiz(PasswordView view, Context context) {
        this.view = view;
        this.context = context;
        prefs = PrefsHelper.getInstance();
    }

    /**
     * 登录
     */
    public void login() {

        // showError is used here to show the progress text; hideLoading clears it on error and on
        // a success whose reply parses.
        view.showError(context.getString(R.string.logging_in));
        HttpRequest request = RequestFactory.login(view.getCode(), view.getPassword(), view.getMobile(), view.getLoginType(), view.getAccountName());
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                // A failed login goes to the view with its code and also to an app-wide toast.
                view.onLoginError(code, msg);
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String msg, Object object) {

                // A reply that does not parse as a User ends the callback here, without saving the
                // session or calling any view method.
                User user = JsonUtils.fromJson(object, User.class);
                if (user == null) {
                    return;
                }
                UserSession.getInstance().saveLoginResult(object, true, true);

                // The reply is parsed a second time from its string form. Only this copy feeds the
                // company key, while the first copy supplies isShowEdit for onLoginResult.
                User user2 = JsonUtils.fromJson(object.toString(), User.class);
                if (user2 != null) {
                    UserSession.companyKey = user2.companyKey;
                    prefs.put("company_key", user2.companyKey);
                }
                view.hideLoading();
                view.onLoginResult(user.isShowEdit);
            }
        });
    }

    /**
     * 重置密码
     */
    public void sendResetCode(int type) {

        HttpRequest request = RequestFactory.sendSms(view.getCode(), type);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideLoading();
                // On success the view is told to cancel and no message is shown; errors show the
                // server message.
                view.onCancel();
            }
        });
    }

    /**
     * 激活用户并保存登录信息
     */
    public void resetPassword(String checkKey) {
        HttpRequest request = RequestFactory.activateUser(checkKey, view.getCode(), view.getPassword());
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                // Activation saves the session before parsing, so the session is stored even if
                // the User parse fails. It reports onLoginResult(0) instead of a flag read from
                // the reply.
                UserSession.getInstance().saveLoginResult(object, true, true);

                User user = JsonUtils.fromJson(object.toString(), User.class);
                if (user != null) {
                    UserSession.companyKey = user.companyKey;
                    prefs.put("company_key", user.companyKey);
                }
                view.hideLoading();
                view.onLoginResult(0);
            }
        });
    }
}
