/*
 * Loads pages of system notes for an AssistantLogView and writes each result back into it.
 * loadData picks the page from the inherited successCount and hands the view's current list to
 * requestPagedList. The ListCallback reports an error or a failed list as no further pages, and a
 * loaded list by replacing the view's items and redrawing.
 */
package brameTra.message;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.message.model.AssistantLog;

/**智能指挥
 */
public class AssistantLogPresenter extends
        BaseDataLoader<AssistantLog>
{

    private AssistantLogView view;

    AssistantLogPresenter(AssistantLogView view) {

        this.view = view;
    }

    public void loadData(ALVActionType actionType) {

        // A refresh restarts at page 1; a load-more leaves successCount at whatever value
        // BaseDataLoader holds.
        if(actionType== ALVActionType.onRefresh)
            successCount=1;
        requestPagedList(RequestFactory.getSysNoteList(successCount),actionType, view.getItems(), new ListCallback() {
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
                // Only swaps in the items; nothing is redrawn here, the adapter notification comes
                // from onListLoaded.
                view.setItems((List) items);
            }

            @Override
            public <E> void onListLoaded(List<E> totalItems, int successCount, Object baseRequestItem) {
                // Order matters: the list view is told loading finished before the new list is
                // installed and the adapter redrawn.
                view.onLoadResult(true,successCount);
                view.setItems((List) totalItems);
                view.notifyChanged();
            }
        });

    }
}
