/*
 * Loads the maintenance reminder list into CarMaintListView through the inherited requestPagedList
 * helper, passing the view's own item list.
 */
package brameTra.carManger.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.CarMaint;
import brameTra.carManger.view.CarMaintListView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;

public class CarMaintListBiz extends BaseDataLoader<CarMaint> {

    private CarMaintListView view;

    public CarMaintListBiz(CarMaintListView view) {
        this.view = view;
    }

    /**
     * 车辆保养表信息
     */
    public void loadMaintList(ALVActionType actionType) {
        // No page number or filter is sent, so refresh and load-more build identical requests.
        HttpRequest net = RequestFactory.getRemindList();
        requestPagedList(net, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int i, String results) {
                view.onLoadResult(false, 0);
            }

            // This path swaps the items and redraws but does not call onLoadResult; only the
            // loaded and failure paths report load state.
            @Override
            public <T> void onListSuccess(List<T> data, int totalSize, Object bean) {
                view.setItems((List) data);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> data, Object bean) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> data, int totalSize, Object bean) {
                view.onLoadResult(true, totalSize);
                view.setItems((List) data);
                view.notifyChanged();
            }
        });
    }
}
