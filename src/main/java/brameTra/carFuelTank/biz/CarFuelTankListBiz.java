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

    /**
     * The view's current list is passed in with the action type; each callback replaces the view's
     * list and refreshes it.
     */
    public void loadList(ALVActionType type) {
        requestPagedList(RequestFactory.getCarFuelTankGroups(), type, view.getDataList(), new ListCallback() {
            @Override
            public void onError(int resultCode, String message) {
                // A request error only ends the refresh, with page 0, and leaves the list
                // untouched.
                view.completeRefresh(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> data, int currentPage, Object misc) {
                view.setDataList(data);
                view.notifyDataChanged();
            }

            @Override
            public <T> void onListFailure(List<T> recv, Object misc) {
                view.completeRefresh(false, 0);
                // Even on failure the view gets the received list.
                view.setDataList(recv);
                view.notifyDataChanged();
            }

            @Override
            public <T> void onListPage(List<T> recv, int newPage, Object misc) {
                // Marks the refresh as successful with the new page before showing data.
                view.completeRefresh(true, newPage);
                view.setDataList(recv);
                view.notifyDataChanged();
            }
        });
    }
}
