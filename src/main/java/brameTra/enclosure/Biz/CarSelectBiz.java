/*
 * Feeds one CarSelectView from two requests. One fetches a simple car list filtered by vehicle
 * group and a car-number-or-owner text; the other fetches the cars tied to a fence group. Both
 * send through the inherited requestRefreshList with the caller's action type and the view's
 * current items. Their callbacks behave alike: an error reports a failed load with page 0, and
 * success reports the page, replaces the items and redraws.
 */
package brameTra.enclosure.Biz;

import java.util.List;

import brameTra.enclosure.model.CarSelectAll;
import brameTra.enclosure.view.CarSelectView;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;

public class CarSelectBiz extends BaseDataLoader<CarSelectAll> {
    private CarSelectView view;

    public CarSelectBiz(CarSelectView view) {
        this.view = view;
    }

    public void loadCarSelect(ALVActionType actionType, int vehicleGroupId, String carNumOrOwner) {
        // The leading argument is fixed at 1, so the request is the same whatever actionType is;
        // actionType only reaches requestRefreshList.
        HttpRequest req = RequestFactory.getSelectSimpleCarList(1, vehicleGroupId, carNumOrOwner);
        ListLoadCallback callback = new ListLoadCallback() {
            @Override
            public void onError(int code, String message) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> datas, int page, Object what) {
                view.onLoadResult(true, page);
                view.setItems((List) datas);
                view.notifyChanged();
            }
        };

        requestRefreshList(req, actionType, view.getItems(), callback);
    }

    public void loadCarsByGroup(ALVActionType actionType, int mGroupId) {
        // Only the group id shapes this request.
        HttpRequest req = RequestFactory.getFenceCarFenceList(mGroupId);
        ListLoadCallback callback = new ListLoadCallback() {

            @Override
            public void onError(int code, String message) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> datas, int page, Object what) {
                view.onLoadResult(true, page);
                view.setItems((List) datas);
                view.notifyChanged();
            }
        };
        requestRefreshList(req, actionType, view.getItems(), callback);
    }
}
