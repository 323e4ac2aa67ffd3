/*
 * Loads a vehicle's condition list and pushes each result into the view. loadConditions sends a
 * refresh request for the vehicle key, and the callbacks report success or failure, replace the
 * view's items, show messages and trigger a redraw.
 */
package brameTra.carCondition.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carCondition.model.CarCondition;
import brameTra.carCondition.model.CarConditionTitel;
import brameTra.carCondition.view.CarConditionView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.utils.JsonUtils;

public class CarConditionBiz extends BaseDataLoader<CarCondition> {

    private CarConditionView view;

    public CarConditionBiz(CarConditionView view) {
        this.view = view;
    }

    public void loadConditions(String vKey) {
        // Always requested as a refresh with the view's current list; only onListLoaded reports
        // success and parses the extraInfo header.
        requestPagedList(RequestFactory.getCarObdData(vKey), ALVActionType.onRefresh, view.getItems(), new ListCallback() {

            @Override
            public void onError(int errorType, String message) {
                view.onLoadResult(false, 0);
                view.showMsg(message);
            }

            @Override
            public void onListLoaded(List list, int currentPage, Object obj) {
                view.onLoadResult(true, currentPage);
                view.setItems(list);
                CarConditionTitel carConditionTitel = JsonUtils.fromJson(obj, CarConditionTitel.class, "extraInfo");
                view.showCarTitle(carConditionTitel);
                view.notifyChanged();
            }

            @Override
            public void onListSuccess(List list, int currentPage, Object obj) {
                // Items still replace the list here, but the result is reported as unsuccessful
                // and the header is left unchanged.
                view.onLoadResult(false, currentPage);
                view.setItems(list);
                view.notifyChanged();
            }

            @Override
            public void onListFailure(List list, Object obj) {
                view.onLoadResult(false, 0);
            }
        });
    }
}
