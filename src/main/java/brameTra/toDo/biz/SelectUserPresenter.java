/*
 * Loads users in groups for selection and pushes the outcome into an EmpowerView. loadEmpowerList
 * sends one request through the inherited requestRefreshList, passing the view's current items.
 * The callback then drives the view in order: the load result, then the items, then the
 * showActivate flag read from the response's extra data, and last a change notice.
 */
package brameTra.toDo.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.coOperativeCorporation.model.EmpowerModel;
import brameTra.coOperativeCorporation.view.EmpowerView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;
import brameTra.utils.JsonUtils;

public class SelectUserPresenter extends BaseDataLoader<EmpowerModel> {

    private EmpowerView view;

    public SelectUserPresenter(EmpowerView view) {
        this.view = view;
    }

    public void loadEmpowerList(ALVActionType status) {
        requestRefreshList(
                RequestFactory.getUserListByGroup(),
                status,
                view.getItems(),
                new ListLoadCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
                        view.onLoadResult(true, count);
                        view.setItems((List<EmpowerModel>) list);
                        // extraInfo is turned into a string and read as JSON. Its "extraInfo"
                        // member is read as JSON again to get the showActivate int.
                        String ext = JsonUtils.getString(extraInfo.toString(), "extraInfo");
                        int showActivate = JsonUtils.getInt(ext, "showActivate");
                        view.onGroupSelected(showActivate);
                        view.notifyChanged();
                    }
                });
    }
}
