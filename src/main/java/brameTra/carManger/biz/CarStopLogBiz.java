/*
 * Loads a paged list of stop logs for one car into CarStopLogView through the inherited
 * requestPagedList helper.
 */
package brameTra.carManger.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.CarStopLog;
import brameTra.carManger.view.CarStopLogView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;

public class CarStopLogBiz extends BaseDataLoader<CarStopLog> {

    private CarStopLogView view;

    public CarStopLogBiz(CarStopLogView view) {
        this.view = view;
    }

    /**
     * 车辆停留列表信息
     *
     * @param carKey 车辆ID
     */
    public void loadStopLogs(ALVActionType actionType, String carKey) {

        // A refresh restarts the inherited successCount at 1 before it is sent with the car key;
        // other actions send its current value.
        if (actionType == ALVActionType.onRefresh)
            successCount = 1;

        HttpRequest net = RequestFactory.getStopLogList(carKey, successCount);
        requestPagedList(net, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int i, String results) {
                view.onLoadResult(false, 0);
            }

            // Here the items are replaced without notifyChanged or onLoadResult; only onListLoaded
            // both reports the total and redraws.
            @Override
            public <T> void onListSuccess(List<T> data, int totalSize, Object bean) {
                view.setItems((List) data);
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
