/*
 * Sends an SMS verification code and checks a code the user entered, reporting to a
 * UserOperateView. Sending shows a progress text first and clears it on both outcomes. A
 * successful check passes the account and code back to the view through showDialog.
 */
package brameTra.user.biz;

import android.content.Context;

import brameTra.base.BaseDataLoader;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.user.model.User;
import brameTra.user.view.UserOperateView;

import net.peldevia.bsms.R;

/**
 * 验证码 biz
 */

public class VerificationBiz extends BaseDataLoader<User> {

    private UserOperateView view;

    public VerificationBiz(UserOperateView view) {
        this.view = view;
    }

    /**
     * The context is taken per call and kept final because the success callback reads a string
     * resource from it.
     */
    public void sendVerificationCode(final String phone, int type, final Context context) {

        view.showError(context.getString(R.string.sending_verification_code));
        HttpRequest request = RequestFactory.sendSms(phone, type);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {

                view.hideLoading();
                // Success shows a fixed resource text instead of the server message, then passes
                // the phone number to showNotice.
                view.showMsg(context.getString(R.string.sent_successfully));
                view.showNotice(phone);
            }
        });
    }

    public void verifyCode(final String account, final String verificationCode) {

        // No progress text is shown before this request, yet both outcomes call hideLoading.
        HttpRequest request = RequestFactory.verifyCode(account, verificationCode);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideLoading();
                view.showMsg(msg);
                view.showDialog(account, verificationCode);
            }
        });
    }
}
