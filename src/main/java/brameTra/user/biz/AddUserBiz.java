/*
 * Fetches the user-join-group list and keeps an AddUserView in step with it. The view hands its
 * current items to the base paged loader, and each callback writes a result list back and asks the
 * view to redraw.
 */
package brameTra.user.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.user.model.AddUser;
import brameTra.user.view.AddUserView;

/**
 * 添加用户 biz
 */

public class AddUserBiz extends BaseDataLoader<AddUser> {

    private AddUserView view;

    public AddUserBiz(AddUserView view) {
        this.view = view;
    }

    /**
     * 查询 已关注的 用户列表
     */
    public void loadUsers() {

        HttpRequest request = RequestFactory.getUserJoinGroupList();
        // The action type is fixed to onRefresh, so callers cannot ask for any other load mode
        // through this method.
        requestPagedList(request, ALVActionType.onRefresh, view.getItems(), new ListCallback() {

            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> dataList, int total, Object data) {
                // onListSuccess replaces the items without calling onLoadResult; only onListLoaded
                // reports success together with the total.
                view.setItems((List) dataList);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> dataList, Object data) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> dataList, int total, Object data) {
                view.onLoadResult(true, total);
                view.setItems((List) dataList);
                view.notifyChanged();
            }
        });
    }
}
