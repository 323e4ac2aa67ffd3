/*
 * Drives the detail screen of one authorized user group through IAuthUserGroupInfo. getDetail
 * loads the group, and each other method sends one change request and reports the outcome. Success
 * tips are toasted at level 1, and errors are either toasted at level 2 or passed to showMsg. Five
 * of the seven change methods call iView.onRefresh on success so the view can refresh. update
 * calls closeSwitch instead, and updateIsAdmin only toasts. The requests share no state beyond the
 * view and the context.
 */
package brameTra.userGroup.biz;

import android.content.Context;

import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.userGroup.model.AuthUserGroup;
import brameTra.userGroup.view.IAuthUserGroupInfo;

public class AuthUserGroupInfoBiz extends BaseBiz<AuthUserGroup> {

    private final IAuthUserGroupInfo iView;
    /**
     * In the code shown, this is used only to read the loading text resource in getDetail.
     */
    private Context context;

    public AuthUserGroupInfoBiz(IAuthUserGroupInfo iView, Context context) {
        this.iView = iView;
        this.context = context;
    }

    public void getDetail(int id) {
        // Loading is shown before the request and hidden in both callbacks, so every outcome
        // clears the indicator.
        iView.showLoading(context.getString(R.string.refreshing));
        RequestDetail(ApiParams.getAuthUserGroupDetail(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String tip, Object obj) {
                iView.hideLoading();
                // The indicator is hidden before the result, cast to AuthUserGroup, is handed to
                // the view.
                iView.setData((AuthUserGroup) obj);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the message is passed to the view first, and only then is loading
                // hidden.
                iView.showMsg(code, msg);
                iView.hideLoading();
            }
        });

    }

    public void update(int id, int status) {
        Requset(ApiParams.updateAuthUserGroup(id, status), new OnPubCallBack() {
            @Override
            public void onSuccess(String tip, Object obj) {
                BaseApp.showToast(tip, 1);
                // closeSwitch runs only on success. On failure the switch is left as it is and
                // only a toast appears.
                iView.closeSwitch();
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }

    /**
     * No view method is called here, on success or failure. Only a toast reports the result.
     */
    public void updateIsAdmin(int id, int isAdmin) {
        Requset(ApiParams.updateAdmin(id, isAdmin), new OnPubCallBack() {
            @Override
            public void onSuccess(String tip, Object obj) {
                BaseApp.showToast(tip, 1);
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }

    public void updateTitle(int userGroupId, String title) {
        Requset(ApiParams.updateAuthUserGroupTitle(userGroupId, title), new OnPubCallBack() {
            @Override
            public void onSuccess(String tip, Object obj) {
                BaseApp.showToast(tip, 1);
                iView.onRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }

    /**
     * The arguments are passed in the order userId, then userGroupId. A failure shows a toast but
     * does not refresh.
     */
    public void updateUserGrounp(int userId, int userGroupId) {
        Requset(ApiParams.updateUserGrounp(userId, userGroupId), new OnPubCallBack() {
            @Override
            public void onSuccess(String tip, Object obj) {
                BaseApp.showToast(tip, 1);
                iView.onRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }

    /**
     * carIds is passed through as one string, unchanged. Unlike the title and user changes, a
     * failure here also calls onRefresh after showMsg, so the view is refreshed even when the
     * change did not go through.
     */
    public void updateCarGroup(int id, String carIds) {
        Requset(ApiParams.updateAuthCarGroup(id, carIds), new OnPubCallBack() {
            @Override
            public void onSuccess(String tip, Object obj) {
                BaseApp.showToast(tip, 1);
                iView.onRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code, msg);
                iView.onRefresh();
            }
        });
    }

    /**
     * On both paths the view is refreshed, and errors go through showMsg rather than a toast.
     */
    public void restoreDefaultAuthCarGroup(int id) {
        Requset(ApiParams.restoreDefaultAuthCarGroup(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String tip, Object obj) {
                BaseApp.showToast(tip, 1);
                iView.onRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code, msg);
                iView.onRefresh();
            }
        });
    }

    /**
     * status is passed through unchanged. As with the car-group calls, the view is refreshed
     * whether the request succeeds or fails.
     */
    public void setHideKm(int id, int status) {
        Requset(ApiParams.setHideKm(id, status), new OnPubCallBack() {
            @Override
            public void onSuccess(String tip, Object obj) {
                BaseApp.showToast(tip, 1);
                iView.onRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code, msg);
                iView.onRefresh();
            }
        });
    }
}
