/*
 * Serves car group screens through CarGroupView: it creates, updates and deletes groups, loads one
 * group's tree detail, and loads a paged group list and a list of group options. Write operations
 * report success through view callbacks (onSaveSuccess, onGroupRemoved) and errors through a
 * toast. The list loaders hand the view's own item list to the inherited list helpers, then set
 * the result back on the view and ask it to redraw.
 */
package brameTra.carManger.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.CarGroup;
import brameTra.carManger.model.CarGroupDetail;
import brameTra.carManger.view.CarGroupView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.utils.JsonUtils;

public class CarGroupBiz extends BaseDataLoader<CarGroup> {

    private final CarGroupView view;

    public CarGroupBiz(CarGroupView view) {
        this.view = view;
    }

    /**
     * 保存车组
     */
    public void saveCarGroup(String groupName, int groupType, int parentGroupId, int sortIndex, int remindMaintDays, int maintReminderMonth, String groupRemark) {
        // Every form value is forwarded unchanged; the response body is not read, and only
        // onSaveSuccess signals completion.
        HttpRequest net = RequestFactory.addCarGroup(groupName, groupType, parentGroupId, sortIndex, remindMaintDays, maintReminderMonth, groupRemark);
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                BaseApp.showToast(results);
            }

            @Override
            public void onData(String results, Object carGroup) {
                view.onSaveSuccess();
            }
        });
    }

    /**
     * 删除车组
     */
    public void deleteCarGroup(final int position, int groupId) {
        // The server is addressed by groupId alone; position is only handed back to the view so it
        // can drop that row on success.
        HttpRequest net = RequestFactory.deleteCarGroup(groupId);
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                BaseApp.showToast(results);
            }

            @Override
            public void onData(String results, Object carGroup) {
                view.onGroupRemoved(position);
                BaseApp.showToast("删除成功~");
            }
        });
    }


    /**
     * 车组树形结构明细
     */
    public void loadGroupDetail(int groupId) {
        requestObjectAsync(RequestFactory.getCarGroupDetail(groupId), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String msg, Object groups) {
                // A null payload is ignored without any message, so the view keeps whatever detail
                // it showed before.
                if (groups == null) return;
                CarGroupDetail listDto = JsonUtils.fromJson(groups.toString(), CarGroupDetail.class);
                view.showGroupDetail(listDto);
            }
        });
    }


    /**
     * 获取车组列表
     */
    public void loadGroupList(ALVActionType actionType) {
        // A refresh resets the inherited successCount to 1 before it is passed into the request;
        // other action types send its current value.
        if (actionType == ALVActionType.onRefresh)
            successCount = 1;

        HttpRequest net = RequestFactory.getCarGroupList(successCount);
        // view.getItems() is given to the paging helper, and each success callback sets the
        // resulting list back on the view and redraws.
        requestPagedList(net, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int i, String results) {
                view.onLoadResult(false, 0);
                BaseApp.showToast(results);
            }

            @Override
            public <T> void onListSuccess(List<T> data, int totalSize, Object bean) {
                view.onLoadResult(true, totalSize);
                view.setItems((List) data);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> data, Object bean) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> data, int totalSize, Object bean) {
                // Unlike onListSuccess, this path also passes the extraInfo string from the
                // response to view.onError before updating the items.
                String msg = JsonUtils.getString(bean, "extraInfo");
                view.onError(msg);
                view.onLoadResult(true, totalSize);
                view.setItems((List) data);
                view.notifyChanged();
            }
        });

    }

    /**
     * 查询所有车组
     */
    public void loadGroupOptions(ALVActionType actionType) {
        // Options are always requested under parent group id 1, through the refresh-only helper,
        // whose callback has just error and loaded cases.
        int parentGroupId = 1;
        requestRefreshList(RequestFactory.selectCarGroupSimple(parentGroupId), actionType, view.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
                BaseApp.showToast(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int orders, Object data) {
                // The second callback argument is what onLoadResult receives as the total.
                view.onLoadResult(true, orders);
                view.setItems((List) list);
                view.notifyChanged();
            }
        });
    }

    /**
     * 更新车组
     */
    public void updateCarGroup(String groupName, int groupKey, int groupType, int parentGroupKey, int sortIndex, int remind, int maintReminder, String searchName, String sortCarListKey) {
        // Besides the group fields, the update also sends searchName and sortCarListKey; as with
        // saving, only onSaveSuccess reports completion.
        requestObjectAsync(RequestFactory.updateCarGroup(groupName, groupKey, groupType, parentGroupKey, sortIndex, remind, maintReminder, searchName, sortCarListKey), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String msg, Object data) {
                view.onSaveSuccess();
            }
        });
    }

}
