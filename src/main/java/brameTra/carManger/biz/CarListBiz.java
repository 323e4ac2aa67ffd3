/*
 * Loads car lists for CarListView in four variants: all working cars, cars in a group with
 * filters, a keyword search and ungrouped cars. It also deletes cars and unbinds their devices.
 * Every list method uses the inherited requestPagedList helper with the view's own item list and
 * the same callback pattern. Failures call onLoadResult(false, 0), and loaded data is set on the
 * view and redrawn. Delete and unbind show the server message in both outcomes and call
 * onLoadComplete only on success.
 */
package brameTra.carManger.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarListTitle;
import brameTra.carManger.view.CarListView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.utils.JsonUtils;

public class CarListBiz extends BaseDataLoader<Car> {

    private CarListView view;

    public CarListBiz(CarListView view) {
        this.view = view;
    }

    /**
     * 删除车辆
     */
    public void removeCar(String apiKey) {
        HttpRequest net = RequestFactory.deleteCar(apiKey);
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                view.showMsg(results);
            }

            @Override
            public void onData(String results, Object data) {
                view.showMsg(results);
                view.onLoadComplete();
            }
        });
    }

    /**
     * 车辆列表
     */
    public void loadCarList(ALVActionType actionType) {
        // No page counter is passed here, unlike loadCarsByGroup. loadUngroupedCars calls the same
        // factory method, differing only in passing 2 instead of 1.
        HttpRequest net = RequestFactory.getCarWorking(1);
        requestPagedList(net, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int i, String results) {
                view.onLoadResult(false, 0);
            }

            // onListSuccess swaps the items and redraws without calling onLoadResult. Load state
            // is reported only by onListLoaded or the failure paths, and this holds for every list
            // method in this class.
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

    /**
     * 取不同车组下的车辆
     * @param keyword 关键字
     */
    public void loadCarsByGroup(ALVActionType actionType, int groupKey, int status, final int selectGroupId, String keyword) {
        // A refresh resets the inherited successCount to 1 before it goes into the request; other
        // actions send its current value.
        if (actionType == ALVActionType.onRefresh)
            successCount = 1;

        final HttpRequest net = RequestFactory.listCarInfo(groupKey, successCount, status, selectGroupId, keyword);
        requestPagedList(net, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int i, String results) {
                view.onLoadResult(false, 0);
            }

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
                // The title is parsed from the response's extraInfo. If that yields null, an empty
                // CarListTitle is used, so showTitle receives an object on this path.
                CarListTitle title = JsonUtils.fromJson(bean, CarListTitle.class, "extraInfo");
                if (title == null) title = new CarListTitle();
                // The title is stamped with the group id the caller selected, not one read from
                // the response.
                title.selectGroupId = selectGroupId;
                view.showTitle(title);
                view.notifyChanged();
            }
        });
    }

    /**
     * 搜索车辆
     */
    public void searchCars(ALVActionType actionType, int status, int clusterNum, String keyword) {
        // Status, clusterNum and keyword are passed straight through, and no page counter is reset
        // or sent.
        HttpRequest net = RequestFactory.selectSimpleCarList(status, clusterNum, keyword);
        requestPagedList(net, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int i, String results) {
                view.onLoadResult(false, 0);
            }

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

    /**
     * 取未分组的车辆
     */
    public void loadUngroupedCars(ALVActionType actionType) {
        // The only difference from loadCarList is that status 2 is sent instead of 1.
        int status = 2;
        HttpRequest net = RequestFactory.getCarWorking(status);
        requestPagedList(net, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int i, String results) {
                view.onLoadResult(false, 0);
            }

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

    /**
     * 取消绑定设备
     */
    public void unbindCar(String carKey) {
        // Unbinding is done through the device-id update request, and only the car key is sent.
        HttpRequest net = RequestFactory.updateCarDeviceId(carKey);
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                view.showMsg(results);
            }

            @Override
            public void onData(String results, Object data) {
                view.showMsg(results);
                view.onLoadComplete();
            }
        });
    }
}
