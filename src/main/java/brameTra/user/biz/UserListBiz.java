/*
 * Lists users by the view's keyword and a caller-given page, unbinds a user's company, and changes
 * a user's admin role. List results and the isAdmin flag from the reply go to a UserListView. The
 * two single-object actions report through app-wide toasts and then notify the view.
 */
package brameTra.user.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.user.model.UserList;
import brameTra.user.view.UserListView;
import brameTra.utils.JsonUtils;

/**
 * 用户列表 biz
 */

public class UserListBiz extends BaseDataLoader<UserList> {

    private UserListView view;

    public UserListBiz(UserListView view) {
        this.view = view;
    }

    /**
     * 解绑 用户公司
     */
    public void searchUsers(String code) {

        // Sends the unbind request for the code. On success the view is told the refresh is done
        // and the reply is toasted; on error only the toast appears.
        HttpRequest request = RequestFactory.unbindSysUserCompany(code);
        requestObjectAsync(request, new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String msg, Object object) {

                view.onRefreshDone();
                BaseApp.showToast(msg);
            }
        });
    }

    /**
     * 用户列表
     */
    public void loadUserList(ALVActionType loadType, int pageIndex) {

        // The page index comes from the caller, not from successCount as in CompanyBiz.
        HttpRequest request = RequestFactory.getUserListByGroupQuery(view.getKeyword(), pageIndex);
        requestPagedList(request, loadType, view.getItems(), new ListCallback() {

            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> dataList, int total, Object extraInfo) {
                view.setItems((List) dataList);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> dataList, Object extraInfo) {
                view.onLoadResult(false, 0);
                // On failure, the list passed back is still written to the view and redrawn,
                // whereas AddUserBiz only ends the load.
                view.setItems((List) dataList);
                view.notifyChanged();
            }

            @Override
            public <T> void onListLoaded(List<T> dataList, int total, Object extraInfo) {
                view.onLoadResult(true, total);
                view.setItems((List) dataList);

                // isAdmin is read from the extraInfo object inside extraInfo's string form and
                // handed to onPageLoaded before the redraw.
                int code = JsonUtils.getInt(JsonUtils.getJsonObject(extraInfo.toString(), "extraInfo"), "isAdmin");
                view.onPageLoaded(code);
                view.notifyChanged();
            }
        });
    }

    /**
     * 改变管理员权限
     */
    public void updateUserRole(String userKey, int roleKey, int position) {

        HttpRequest request = RequestFactory.updateUserStatus(userKey, roleKey);
        requestObjectAsync(request, new DataCallback() {

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String msg, Object object) {
                // onEndMark gets the row position given by the caller; nothing from the reply
                // except the message is used.
                view.onEndMark(position);
                BaseApp.showToast(msg);
            }
        });
    }
}
