/*
 * Loads tank groups as a paged list and pushes the outcome into the view, which both supplies the
 * current items and receives the new ones.
 */
package brameTra.carFuelTank.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carFuelTank.model.CarFuelTankGroup;
import brameTra.carFuelTank.view.CarFuelTankGroupView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;

/**
 * 文件名：CarFuelTankListBiz
 */

public class CarFuelTankListBiz extends BaseDataLoader<CarFuelTankGroup> {
    private CarFuelTankGroupView view;

    public CarFuelTankListBiz(CarFuelTankGroupView view) {
        this.view = view;
    }

    public void loadList(ALVActionType type) {
        requestPagedList(RequestFactory.getCarFuelTankGroups(), type, view.getItems(), new ListCallback() {
            @Override
            public void onError(int resultCode, String message) {
                // A request error reports failure with page 0 and leaves the shown items
                // unchanged.
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> data, int currentPage, Object misc) {
                // The raw List cast bridges the generic T to the view's item type; unlike
                // onListLoaded, this path replaces items without calling onLoadResult.
                view.setItems((List) data);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> recv, Object misc) {
                view.onLoadResult(false, 0);
                // Failure still applies the received list, so the view refreshes with whatever
                // came back.
                view.setItems((List) recv);
                view.notifyChanged();
            }

            @Override
            public <T> void onListLoaded(List<T> recv, int newPage, Object misc) {
                view.onLoadResult(true, newPage);
                view.setItems((List) recv);
                view.notifyChanged();
            }
        });
    }
}
