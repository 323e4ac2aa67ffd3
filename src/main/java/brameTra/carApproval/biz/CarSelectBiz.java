/*
 * Loads the approvable car list through the inherited requestRefreshList, passing the view's
 * current items, and copies a successful result into the CarListView. On error the view gets a
 * failed result with count 0 and keeps its old items.
 */
package brameTra.carApproval.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.Car;
import brameTra.carManger.view.CarListView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;

public class CarSelectBiz extends BaseDataLoader<Car> {
    private CarListView view;

    public CarSelectBiz(CarListView view) {
        this.view = view;
    }

    public void loadCars(ALVActionType type) {
        requestRefreshList(RequestFactory.getCarInfoApprovalList(), type, view.getItems(), new ListLoadCallback() {
            @Override
            public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
                // The count comes from the loader, not from list.size().
                view.onLoadResult(true, count);
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public void onError(int error, String msg) {
                view.onLoadResult(false, 0);
            }
        });
    }
}
