/*
 * Deletes, re-flags and lists shipment prices for a RoutePriceView. Delete and default updates
 * report only through toasts, with a default update also calling onRefreshComplete on success;
 * loadPrices fetches prices for a business id and price type and replaces the view's items on
 * every list outcome.
 */
package brameTra.jobManger.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.jobManger.view.RoutePriceView;
import brameTra.rptManger.model.JobPriceModel;

public class JobPriceBiz extends BaseDataLoader<JobPriceModel> {

    private RoutePriceView view;

    public JobPriceBiz(RoutePriceView view) {
        this.view = view;
    }

    /**
     * 删除运费
     *
     * @param id
     */
    public void deletePrice(int id) {
        HttpRequest req = RequestFactory.deleteJobPrice(id);
        requestObjectAsync(req, new DataCallback() {
            @Override
            public void onError(int code, String msg) {

                // Only a toast is shown on either outcome; the view's items are left as they are.
                BaseApp.showToast(msg);
            }

            @Override
            public void onData(String message, Object data) {
                BaseApp.showToast(message);
            }
        });
    }

    /**
     * 更新默认计价
     *
     * @param id
     * @param isDefault
     */
    public void updateDefault(int id, final int isDefault) {
        // isDefault is sent as given; when called from RouteDefaultCallback it is the value
        // already flipped on the model.
        HttpRequest req = RequestFactory.setShipmentDefault(id, isDefault);
        requestObjectAsync(req, new DataCallback() {
            @Override
            public void onError(int code, String msg) {

                BaseApp.showToast(msg);

            }

            @Override
            public void onData(String message, Object data) {
                view.onRefreshComplete();
                BaseApp.showToast(message);
            }
        });

    }

    /**
     * 加载计价方式
     *
     * @param actionType
     * @param bsId
     * @param priceType
     */
    public void loadPrices(ALVActionType actionType, int bsId, int priceType) {
        HttpRequest request = RequestFactory.listShipmentByJob(bsId, priceType);
        // The view's items are passed into requestPagedList, and every list outcome then clears
        // the view's items before setting the returned list.
        requestPagedList(request, actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> list, int total, Object data) {
                view.clearItems();;
                // Success reports false with the total, while onListLoaded reports true;
                // onListFailure reports false with 0 but still sets the list it receives.
                view.onLoadResult(false, total);
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object data) {
                view.clearItems();
                view.onLoadResult(false, 0);
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListLoaded(List<T> list, int total, Object data) {
                view.clearItems();
                view.onLoadResult(true, total);
                view.setItems((List) list);
                view.notifyChanged();
            }
        });
    }

}
