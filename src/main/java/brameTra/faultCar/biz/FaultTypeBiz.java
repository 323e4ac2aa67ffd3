/*
 * Loads the paged list of fault types for a FaultTypeView. A refresh resets the inherited
 * successCount to 1, and that value is sent as the request's first argument. Both completed and
 * successful loads replace the view's items and redraw it, and failures only end the loading
 * state.
 */
package brameTra.faultCar.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.faultCar.model.FaultType;
import brameTra.faultCar.view.FaultTypeView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;

public class FaultTypeBiz extends BaseDataLoader<FaultType> {
    private FaultTypeView view;

    public FaultTypeBiz(FaultTypeView view) {
        this.view = view;
    }

     public void loadFaultTypes(ALVActionType action) {
        if (action == ALVActionType.onRefresh) {
            successCount = 1;
        }
        requestPagedList(RequestFactory.getFaultTypeList(successCount), action, view.getItems(), new ListCallback() {
            @Override
            public <T> void onListLoaded(List<T> items, int errorCode, Object result) {
                // Both result callbacks report the server errorCode to onLoadResult; only this one
                // marks the load as a refresh.
                view.onLoadResult(true, errorCode);
                view.setItems((List) items);
                view.notifyChanged();
            }

            @Override
            public <T> void onListSuccess(List<T> items, int errorCode, Object obj) {
                view.onLoadResult(false, errorCode);
                view.setItems((List) items);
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
