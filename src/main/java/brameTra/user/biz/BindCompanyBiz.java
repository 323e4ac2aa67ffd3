/*
 * Sends the user's profile fields, including the company, and reports the reply through a MsgView.
 * On success it also copies the returned company key into UserSession.companyKey, so any code
 * reading that static field sees the new binding.
 */
package brameTra.user.biz;

import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.user.model.User;
import brameTra.utils.JsonUtils;
import brameTra.widget.MsgView;

/**
 * 绑定公司 biz
 */

public class BindCompanyBiz extends BaseDataLoader {

    private MsgView view;

    public BindCompanyBiz(MsgView view) {
        this.view = view;
    }

    /**
     * 绑定公司
     */
    public void bindCompany(String userKey, String accountName, String mobile, int isShowMobile, String company) {
        HttpRequest request = RequestFactory.updateMyInfoFields(userKey, accountName, mobile, isShowMobile, company);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {

                view.showMsg(msg);
                view.onComplete();

                // The view is told to complete before the reply is parsed. A reply that does not
                // parse as a User still completes the form, but leaves UserSession.companyKey
                // unchanged.
                User user = JsonUtils.fromJson(object, User.class);
                if (user == null) {
                    return;
                }
                UserSession.companyKey = user.companyKey;
            }
        });
    }
}
