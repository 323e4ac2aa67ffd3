/*
 * Feeds a UserSelfView with the companies the user has joined and with the signed-in user's
 * profile, and saves profile edits. Profile replies that parse as a User are written to
 * UserSession and update the static companyKey. The company list goes through the base loader's
 * refresh-list path using the view's current items.
 */
package brameTra.user.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.base.UserSession;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.user.model.MyCompany;
import brameTra.user.model.User;
import brameTra.user.view.UserSelfView;
import brameTra.utils.JsonUtils;
import brameTra.utils.PrefsHelper;

import net.peldevia.bsms.R;

/**
 * 公司信息 biz
 */

public class MyCompanyBiz extends BaseDataLoader<MyCompany> {

    private UserSelfView view;
    private Context context;
    private PrefsHelper prefs;

    public MyCompanyBiz(UserSelfView view, Context context) {
        this.view = view;
        this.context = context;
        prefs = PrefsHelper.getInstance();
    }

    /**
     * 绑定的 公司列表
     */
    public void loadMyCompanies(ALVActionType loadType) {
        // 刷新时从第一页开始
        if (loadType == ALVActionType.onRefresh) {
            // getJoinMyCompanyGroupList takes no page argument, so this reset only changes the
            // successCount held by the base loader.
            successCount = 1;
        }
        HttpRequest request = RequestFactory.getJoinMyCompanyGroupList();
        requestRefreshList(request, loadType, view.getItems(), new ListLoadCallback() {

            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
                view.showMsg(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> dataList, int pageSize, Object extraInfo) {
                if (dataList == null) {
                    // A null list returns before onLoadResult, so the view's load state is not
                    // ended; InvitationBiz instead treats null as an empty list.
                    return;
                }
                view.onLoadResult(true, pageSize);
                view.setItems((List) dataList);
                view.notifyChanged();
            }
        });
    }

    /**
     * 用户信息
     */
    public void loadCurrentUser() {
        HttpRequest request = RequestFactory.getMyInfo();
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                User user = JsonUtils.fromJson(object.toString(), User.class);
                if (user != null) {
                    // The session is saved with the last flag false, where the login paths pass
                    // true, true.
                    UserSession.getInstance().saveLoginResult(object, true, false);
                    view.showUserInfo(user);
                    UserSession.companyKey = user.companyKey;
                    prefs.put("company_key", user.companyKey);
                }
                // onNoData is called after every successful reply, whether or not it parsed.
                view.onNoData();
            }
        });
    }

    /**
     * 更新 用户信息
     */
    public void updateUserProfile(String accountName, String mobile) {
        view.showProgress(context.getString(R.string.updating));
        // The profile edit reuses the password-update request with the name and mobile, passing
        // empty strings for the last two arguments.
        HttpRequest request = RequestFactory.updateUserPassword(accountName, mobile, "", "");
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.hideProgress();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                view.hideProgress();
                view.showMsg(msg);
                // Messages are shown before parsing, so the server reply appears even when it does
                // not parse into a User. Unlike loadCurrentUser, this path does not write the
                // company key to preferences.
                User user = JsonUtils.fromJson(object, User.class);
                if (user == null) {
                    return;
                }
                UserSession.getInstance().saveLoginResult(object, true, true);
                UserSession.companyKey = user.companyKey;
                view.showUserInfo(user);
            }
        });
    }
}
