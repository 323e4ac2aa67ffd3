/*
 * Loads pages of CarUpsLog records for a CarUpsLogView through BaseDataLoader.requestPagedList and
 * pushes results into the view. The page number comes from the inherited successCount. Errors and
 * failed lists end loading with no next page; a loaded list replaces the view's items and triggers
 * a redraw.
 */
package brameTra.message;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.message.model.CarUpsLog;

/**车辆状态
*/
public class CarUpsLogPresenter extends
BaseDataLoader<CarUpsLog>
{

    private CarUpsLogView view;

    CarUpsLogPresenter(CarUpsLogView view) {

        this.view = view;
    }

    public void loadData(ALVActionType actionType) {

        // Only a refresh resets the page to 1; onLoad requests with the successCount left in the
        // base loader.
        if(actionType== ALVActionType.onRefresh)
            successCount=1;
        requestPagedList(RequestFactory.getCarUpsLogList(successCount),actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int errorType, String errorMessage) {
                view.onLoadResult(false,0);
            }

            @Override
            public <E> void onListFailure(List<E> items, Object baseRequestItem) {
                view.onLoadResult(false,0);
            }

            @Override
            public <E> void onListSuccess(List<E> items, int successCount, Object baseRequestItem) {
                // Replaces the view's list without redrawing; the redraw happens in onListLoaded.
                view.setItems((List) items);
            }

            @Override
            public <E> void onListLoaded(List<E> totalItems, int successCount, Object baseRequestItem) {
                // Reports success and the count to the list view first, then sets totalItems and
                // notifies the adapter.
                view.onLoadResult(true,successCount);
                view.setItems((List) totalItems);
                view.notifyChanged();
            }
        });
    }
}
