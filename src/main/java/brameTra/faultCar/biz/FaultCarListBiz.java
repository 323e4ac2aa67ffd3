/*
 * Loads and changes lists of fault vehicles for a FaultCarListView. The two loaders go through the
 * inherited requestPagedList with the refresh or load-more action and the view's current items. On
 * a completed load they push the resulting list back with setItems and notifyChanged, and every
 * callback calls onLoadResult so the list widget can leave its loading state. The two delete
 * methods send one request each and, on success, ask the view to refresh so the list is fetched
 * again. The car-number text is read from the view when each request is built.
 */
package brameTra.faultCar.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.faultCar.model.FaultCarList;
import brameTra.faultCar.view.FaultCarListView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;

public class FaultCarListBiz extends BaseDataLoader<FaultCarList> {
    private FaultCarListView view;

    public FaultCarListBiz(FaultCarListView view) {
        this.view = view;
    }

    /**
     * Removes a record through the deleteFaultCarAzx request. On success the list is refreshed and
     * the server message is shown through showError, the same call used for failures.
     */
    public void processFaultCar(int id) {
        requestObjectAsync(RequestFactory.deleteFaultCarAzx(id), new DataCallback() {

            @Override
            public void onData(String msg, Object data) {
                view.refresh();
                view.showError(msg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showError(msg);
            }
        });
    }


    /**
     * Same flow as processFaultCar but with the deleteFaultCar request, plus a notifyChanged on
     * the current items.
     */
    public void ignoreFaultCar(int id) {
        requestObjectAsync(RequestFactory.deleteFaultCar(id), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {

                view.refresh();
                view.notifyChanged();
                view.showError(msg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * No page value is sent here; the query is built from the view's car number, the position, the
     * status and vkey.
     */
    public void searchFaultCars(ALVActionType action, double lat, double lng, int status, String vkey) {
        requestPagedList(RequestFactory.getFaultCarAzxList(view.getCarNum(), lat, lng, status, vkey), action, view.getItems(),
                new ListCallback() {
                    @Override
                    public <T> void onListLoaded(List<T> items, int errorCode, Object result) {
                        // The boolean tells the view whether this was a refresh, and the server
                        // errorCode becomes the second argument, which the list activity uses as
                        // its end mark.
                        view.onLoadResult(true, errorCode);
                        view.setItems((List) items);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListSuccess(List<T> item, int errorcode, Object obj) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListFailure(List<T> items, Object obj) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        view.onLoadResult(false, 0);
                    }
                });
    }

    public void loadFaultCarPage(ALVActionType action, double lat, double lng, int status) {
        // A refresh restarts paging. successCount goes back to 1 before it is passed as the first
        // argument of getFaultCarList, so a refresh after several loads asks with 1 again.
        if (action == ALVActionType.onRefresh) {
            successCount = 1;
        }
        requestPagedList(RequestFactory.getFaultCarList(successCount, view.getCarNum(), lat, lng, status), action, view.getItems(),
                new ListCallback() {
                    @Override
                    public <T> void onListLoaded(List<T> items, int errorCode, Object result) {
                        view.onLoadResult(true, errorCode);
                        view.setItems((List) items);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListSuccess(List<T> item, int errorcode, Object obj) {
                        // On page loads, the success path also replaces the items and redraws,
                        // passing the errorcode through as the total.
                        view.onLoadResult(false, errorcode);
                        view.setItems((List) item);
                        view.notifyChanged();
                    }

                    @Override
                    public <T> void onListFailure(List<T> items, Object obj) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        view.onLoadResult(false, 0);
                    }
                });
    }

}
