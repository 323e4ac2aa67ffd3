/*
 * Loads the standby device list page by page through the inherited requestPagedList and pushes the
 * results into StandbyEquipmentListView. The request is built from the inherited successCount, and
 * the view's current items and the action type go along with it. Every callback ends the list
 * view's loading state through onLoadResult, and the success callbacks also replace the items and
 * redraw.
 */
package brameTra.standbyEquipment.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.standbyEquipment.model.StandbyEquipment;
import brameTra.standbyEquipment.view.StandbyEquipmentListView;

public class StandbyEquipmentListBiz extends BaseDataLoader<StandbyEquipment> {
    private StandbyEquipmentListView view;

    public StandbyEquipmentListBiz(StandbyEquipmentListView view) {
        this.view = view;
    }

    public void loadEquipments(ALVActionType type) {
        if (type == ALVActionType.onRefresh) {
            // A refresh sets the inherited counter to 1 before it builds the request; a load-more
            // keeps the counter's current value.
            successCount = 1;
        }
        requestPagedList(RequestFactory.getStandbyList(successCount), type, view.getItems(),
                new ListCallback() {
                    @Override
                    public <T> void onListFailure(List<T> list, Object extra) {
                        // Failure and error both report no more pages and 0 total pages, and the
                        // items shown stay as they were.
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListSuccess(List<T> list, int totalPages, Object extra) {
                        // This callback reports no more pages, while onListLoaded reports more;
                        // both then replace the view's items and redraw.
                        view.onLoadResult(false, totalPages);
                        view.setItems((List<StandbyEquipment>) list);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListLoaded(List<T> list, int totalPages, Object extra) {
                        view.onLoadResult(true, totalPages);
                        view.setItems((List<StandbyEquipment>) list);
                        view.notifyChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                    }
                });
    }
}
