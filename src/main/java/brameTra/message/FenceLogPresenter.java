/*
 * Loads pages of fence records for a FenceLogView through requestPagedList, starting from the
 * inherited successCount. The ListCallback ends loading with no next page on error or failure.
 * When the whole list has loaded, it reports success, replaces the view's items and redraws.
 */
package brameTra.message;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.message.model.FenceLog;

/**电子围栏记录
 */
public class FenceLogPresenter extends
        BaseDataLoader<FenceLog>
{

    private FenceLogView view;

    FenceLogPresenter(FenceLogView view) {

        this.view = view;
    }

    public void loadData(ALVActionType actionType) {

        // Refresh forces page 1; onLoad keeps the successCount BaseDataLoader currently holds.
        if(actionType== ALVActionType.onRefresh)
            successCount=1;
        requestPagedList(RequestFactory.getFenceLogList(successCount),actionType, view.getItems(), new ListCallback() {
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
                // Sets items without notifying the adapter; onListLoaded does the redraw.
                view.setItems((List) items);
            }

            @Override
            public <E> void onListLoaded(List<E> totalItems, int successCount, Object baseRequestItem) {
                // The count goes to the list view before the list is swapped and the adapter
                // notified.
                view.onLoadResult(true,successCount);
                view.setItems((List) totalItems);
                view.notifyChanged();
            }
        });
    }
}
