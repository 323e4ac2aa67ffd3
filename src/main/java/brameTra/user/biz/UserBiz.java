/*
 * Carries out the user-detail screen's server actions: inviting by mobile and confirming the
 * invite, adding a user, and loading another user or the signed-in user. It also handles forgotten
 * passwords, registration, SMS codes, status changes, and avatar or password updates. Each method
 * builds one request, often from the view's current data, and sends it through requestObjectAsync;
 * the callback then reports to the shared UserDetailView. Methods that show a progress text with
 * showError clear it with hideLoading, and several success paths end with close. Replies carrying
 * the signed-in user also refresh UserSession and the company key.
 */
package brameTra.user.biz;

import android.content.Context;

import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.user.model.User;
import brameTra.user.model.UserSelf;
import brameTra.user.view.UserDetailView;
import brameTra.utils.JsonUtils;
import brameTra.utils.PrefsHelper;

import net.peldevia.bsms.R;

/**
 * 用户 biz
 */

public class UserBiz extends BaseDataLoader<User> {

    /**
     * The view is static, so constructing another UserBiz replaces the view that the callbacks of
     * every instance report to.
     */
    private static UserDetailView view;
    private Context context;
    private PrefsHelper prefs;

    public UserBiz(UserDetailView view, Context context) {
        UserBiz.view = view;
        this.context = context;
        prefs = PrefsHelper.getInstance();
    }

    /**
     * 按手机号 邀请用户
     */
    public void checkUserCode(String mobile) {

        // On success, any loading text is hidden and the reply is shown; the error path only shows
        // the message.
        HttpRequest request = RequestFactory.inviteMobile(mobile);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideLoading();
                view.showMsg(msg);
            }
        });
    }

    /**
     * 确认 手机号邀请
     */
    public void changeUserField(String msg, int errType) {
        // The msg parameter is sent inside the request; within the callback, a different msg, the
        // server reply, shadows it.
        HttpRequest request = RequestFactory.confirmInviteMobile(view.getData(), msg, errType);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideLoading();
                view.close();
            }
        });
    }

    /**
     * 添加用户
     */
    public void addUser() {

        view.showError(context.getString(R.string.adding));
        HttpRequest request = RequestFactory.manualAddUser(view.getData());
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                // Codes 99 and 143 go to showResult together with the message, so the view can
                // handle them separately; every other code only shows the message. hideLoading
                // runs after either branch.
                if (code == 99 || code == 143) {
                    view.showResult(msg, code);
                } else {
                    view.showMsg(msg);
                }
                view.hideLoading();
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideLoading();
                view.showMsg(msg);
                view.close();
            }
        });
    }

    /**
     * 查询用户信息
     */
    public void loadUserDetail(String companyKey, int errType) {

        HttpRequest request = RequestFactory.getUserInfo(companyKey, errType);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {

                // The parsed user goes to the view without a null check, so the view may receive
                // null.
                User user = JsonUtils.fromJson(object, User.class);
                view.showUserInfo(user);

                // isShowMobile is read from the reply's extraInfo object and passed on as the
                // status.
                int status = JsonUtils.getInt(JsonUtils.getJsonObject(object.toString(), "extraInfo"), "isShowMobile");
                view.onStatusChanged(status);
            }
        });
    }

    /**
     * 查询 已关注的 用户
     */
    public void loadUserById(int userJoinKey) {

        HttpRequest request = RequestFactory.getUserJoinDetail(userJoinKey);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                User user = JsonUtils.fromJson(object, User.class);
                view.showUserInfo(user);
            }
        });
    }

    /**
     * 忘记密码
     */
    public void changeMobile(String userKey, String mobile, String verificationCode) {

        // Sends the key, mobile and code; on success the view closes without showing the reply.
        HttpRequest request = RequestFactory.forgetPassword(userKey, mobile, verificationCode);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideLoading();
                view.close();
            }
        });
    }

    /**
     * 查看当前个人用户信息
     */
    public void loadSelf() {

        HttpRequest request = RequestFactory.getMyInfo();
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {

                // When the reply parses, the user is shown and saved to UserSession with the last
                // flag false. Its company key is stored both in memory and under "company_key".
                User user = JsonUtils.fromJson(object.toString(), User.class);
                if (user != null) {
                    view.showUserInfo(user);
                    UserSession.getInstance().saveLoginResult(object, true, false);
                    UserSession.companyKey = user.companyKey;
                    prefs.put("company_key", user.companyKey);
                }
                // The extraInfo part of the same reply is parsed separately into UserSelf. close
                // is called whether or not either parse succeeds.
                UserSelf selfInfo = JsonUtils.fromJson(object.toString(), UserSelf.class, "extraInfo");
                if (selfInfo != null) {
                    view.showSelfInfo(selfInfo);
                }
                view.close();
            }
        });
    }

    /**
     * 保存 邀请用户
     */
    public void deleteUser(int passenger) {

        // Sends the view's data with the passenger value through the invite-save request; success
        // shows the reply and closes.
        HttpRequest request = RequestFactory.saveInviteUser(view.getData(), passenger);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.showMsg(msg);
                view.close();
            }
        });
    }

    /**
     * 删除/黑名单
     */
    public void updateUserStatus(int code, int isShow, int errType) {

        view.showError(context.getString(R.string.updating));
        // The code argument is sent with the view's data; inside the callback, a parameter of the
        // same name carries the server error code instead.
        HttpRequest request = RequestFactory.updateUserJoin(code, view.getData(), isShow, errType);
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
                view.close();
            }
        });
    }

    /**
     * 确认 App 登录
     */
    public void unbindUser(String code) {

        HttpRequest request = RequestFactory.confirmAppLogin(code);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int error, String msg) {
                view.showMsg(msg);
            }

            // Success is silent; only errors reach the view.
            @Override
            public void onData(String msg, Object object) {
            }
        });
    }

    /**
     * 手机号注册
     */
    public void registerUser(String name, String mobile, String role, String verifyCode) {
        view.showError(context.getString(R.string.registering));
        HttpRequest request = RequestFactory.registerMobile(name, mobile, role, verifyCode);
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
                view.close();
            }
        });
    }

    /**
     * 发送注册码
     */
    public void sendRegisterCode(final String mobile, int type) {
        // mobile is final because the success callback passes it to showToast.
        view.showError(context.getString(R.string.sending_verification_code));
        HttpRequest request = RequestFactory.sendSms(mobile, type);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int error, String msg) {
                view.hideLoading();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideLoading();
                view.showMsg(msg);
                view.showToast(mobile);
            }
        });
    }

    /**
     * 修改头像(requestType 0为修改头像,1为修改密码)
     */
    public void updateUserAvatar(final int requestType) {
        view.showError(context.getString(R.string.updating));
        // Only requestType 1 takes the password path, built from the view's userKey, avatar and
        // vkey plus the entered password. Any other value sends updateUser with the whole data
        // object; for example, both 0 and 2 send updateUser.
        HttpRequest request = requestType == 1 ? RequestFactory.updateUserPassword(view.getData().userKey, view.getData().avatar, view.getPassword(), view.getData().vkey)
                : RequestFactory.updateUser(view.getData(), view.getPassword());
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
                // The view is closed before the reply is parsed, so a reply that does not parse
                // still closes it but skips showUserInfo.
                view.close();

                User user = JsonUtils.fromJson(object, User.class);
                if (user == null) {
                    return;
                }
                // Only the password path copies the returned company key into UserSession.
                if (requestType == 1) {
                    UserSession.companyKey = user.companyKey;
                }
                view.showUserInfo(user);
            }
        });
    }
}
