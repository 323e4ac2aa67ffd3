/*
 * Loads one level of menus for a user group and sends status changes for one or more menu ids,
 * reporting results back through the ApiMenuView. Both requests go through BaseDataLoader, and
 * each reply is handled in a callback.
 */
package brameTra.userGroup.biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.userGroup.model.ApiMenu;
import brameTra.userGroup.view.ApiMenuView;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class ApiMenuBiz extends BaseDataLoader<ApiMenu> {
    private final ApiMenuView view;
    /**
     * Used only to read the progress string in updateStatus.
     */
    private Context context;

    public ApiMenuBiz(ApiMenuView view, Context context) {
        super();
        this.view = view;
        this.context = context;
    }

    public void loadMenus(int pid, int userGroupId) {
        // Passes the view's current items as the existing list for a refresh. Every callback
        // except onError also reads extraInfo.selectAllStatus from the raw response and pushes it
        // to the view, so the select-all icon follows the server.
        requestPagedList(RequestFactory.getApiMenuList(pid, userGroupId), ALVActionType.onRefresh, view.getItems(), new ListCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> resultList, int totalCount, Object rsp) {
                view.setItems((List<ApiMenu>) resultList);
                int selectAllStatus = JsonUtils.getInt(JsonUtils.getJsonObject(rsp, "extraInfo"), "selectAllStatus");
                view.onMenuSelected(selectAllStatus);
                view.notifyChanged();
            }

            @Override
            public <T> void onListLoaded(List<T> resultList, int totalCount, Object rsp) {
                // Unlike onListSuccess, this path also reports a successful load with the total
                // count to the list.
                view.onLoadResult(true, totalCount);
                int selectAllStatus = JsonUtils.getInt(JsonUtils.getJsonObject(rsp, "extraInfo"), "selectAllStatus");
                view.onMenuSelected(selectAllStatus);
                view.setItems((List<ApiMenu>) resultList);
                view.notifyChanged();

            }

            @Override
            public <T> void onListFailure(List<T> resultList, Object rsp) {
                // A failure still delivers whatever list and flag came with the response.
                view.onLoadResult(false, 0);
                int selectAllStatus = JsonUtils.getInt(JsonUtils.getJsonObject(rsp, "extraInfo"), "selectAllStatus");
                view.onMenuSelected(selectAllStatus);
                view.setItems((List<ApiMenu>) resultList);
                view.notifyChanged();
            }
        });
    }

    /**
     * position is the row to update on success, or -1 when several ids are sent at once. menuIds
     * is a comma-separated string of ids.
     */
    public void updateStatus(int userGroupId, int position, int status, String menuIds) {
        view.showTitle(context.getString(R.string.updating));
        requestObjectAsync(RequestFactory.setMenuIdsForUserGroup(userGroupId, status, menuIds), new DataCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.refresh();
                view.showMsg(msg);
            }

            @Override
            public void onData(String msg, Object JSON) {
                view.refresh();
                view.showMsg("编辑成功~");
                // The row's local status changes only after the server accepts the request, and
                // then the adapter is refreshed.
                view.onMenuStatusChanged(position, status);
                view.notifyChanged();
            }
        });
    }

}
