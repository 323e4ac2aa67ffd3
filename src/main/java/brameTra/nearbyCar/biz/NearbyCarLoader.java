/*
 * Fetches cars near a coordinate and feeds them to the nearby-car view. load builds the request
 * from lat and lng and hands the view's current list to the inherited requestPagedList. Only
 * onListLoaded reports success to onLoadResult; it passes the full size and shows the desc text
 * nested in the response's extraInfo. onListSuccess also replaces and redraws the rows, but it
 * passes false and 0 to onLoadResult.
 */
package brameTra.nearbyCar.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.Car;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.nearbyCar.view.NearbyCarView;
import brameTra.utils.JsonUtils;

public class NearbyCarLoader extends BaseDataLoader<Car> {
    private NearbyCarView view;

    public NearbyCarLoader(NearbyCarView view) {
        this.view = view;
    }

    public void load(ALVActionType type,double lat, double lng) {
            requestPagedList(RequestFactory.getNearbyCar(lat,lng), type, this.view.getItems(), new ListCallback() {
                @Override
                public void onError(int errorCode, String message) {
                    // The error and failure paths only end the load with false and 0, and they do
                    // not touch the rows.
                    view.onLoadResult(false,0);

                }

                @Override
                public <T> void onListSuccess(List<T> result, int total, Object o) {
                    view.onLoadResult(false,0);
                    view.setItems((List) result);
                    view.notifyChanged();
                }

                @Override
                public <T> void onListFailure(List<T> result, Object o) {
                    view.onLoadResult(false,0);

                }

                @Override
                public <T> void onListLoaded(List<T> result, int fullSize, Object dataJson) {
                    view.onLoadResult(true, fullSize);
                    view.setItems((List) result);
                    // The desc text is read in two steps: first the response's extraInfo, then the
                    // desc field inside it.
                    String desc = JsonUtils.getString(JsonUtils.getString(dataJson, "extraInfo"), "desc");
                    view.showDescription(desc);
                    // Redraws after both the rows and the description are set.
                    view.notifyChanged();
                }
            });

    }
}
