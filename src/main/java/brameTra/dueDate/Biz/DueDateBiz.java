/*
 * Loads the due-date list for a DueDateView page by page and writes each result back into that
 * view. A refresh resets the inherited successCount to 1 before the request is built. Errors and
 * list failures report a failed load with page 0. Both success paths replace the view's items and
 * redraw, but only onListLoaded also reports a load result with its page.
 */
package brameTra.dueDate.Biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.dueDate.model.DueDate;
import brameTra.dueDate.view.DueDateView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;

public class DueDateBiz extends BaseDataLoader<DueDate> {

    private DueDateView view;

    public DueDateBiz(DueDateView view) {
        this.view = view;
    }

    public void loadDueDates(ALVActionType actionType) {
        if (actionType == ALVActionType.onRefresh) {
            // successCount is inherited from BaseDataLoader, and its value goes into the request
            // below, so a refresh restarts that value at 1.
            successCount = 1;
        }

        HttpRequest req = RequestFactory.getInspectCautionList(successCount);

        ListCallback callback = new ListCallback() {
            @Override
            public void onError(int code, String message) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> datas, int page, Object what) {
                // This path replaces the items and redraws without calling onLoadResult, unlike
                // onListLoaded.
                view.setItems((List) datas);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> datas, Object what) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> datas, int page, Object what) {
                view.onLoadResult(true, page);
                view.setItems((List) datas);
                view.notifyChanged();
            }
        };

        // The view's current list is handed to the loader along with the action type; the callback
        // later supplies the list to show.
        requestPagedList(req, actionType, view.getItems(), callback);
    }
}
