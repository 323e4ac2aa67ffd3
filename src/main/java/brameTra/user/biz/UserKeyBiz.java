/*
 * Sends a client id to the server as part of the signed-in user's info, reporting only failures to
 * a MessageView.
 */
package brameTra.user.biz;

import android.content.Context;
import android.text.TextUtils;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.user.model.User;
import brameTra.user.view.MessageView;

/**
 * 用户令牌 biz
 */

public class UserKeyBiz extends BaseDataLoader<User> {

    /**
     * Static, so the most recently constructed instance decides which view every error is shown
     * on.
     */
    private static MessageView view;

    public UserKeyBiz(MessageView view, Context context) {
        UserKeyBiz.view = view;
    }

    /**
     * 保存 用户令牌
     */
    public void submitUserKey(final String cid) {

        // Tablets and empty ids send nothing and produce no callback.
        if (BaseApp.isTablet) {
            return;
        }
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        // The result of getInstance() is discarded; the user key is then read from the static
        // UserSession.user.
        UserSession.getInstance();
        HttpRequest request = RequestFactory.updateMyInfoCid(UserSession.user.userKey, cid);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
            }
        });
    }
}
