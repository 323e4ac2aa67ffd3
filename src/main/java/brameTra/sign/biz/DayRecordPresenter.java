/*
 * Loads one user's sign log for a given date as a paged list into a SignRecordView. The action
 * type and the view's current items go to requestPagedList. Errors and failures report false with
 * id 0. A completed load reports true with the request id, sets the items and asks the view to
 * redraw.
 */
package brameTra.sign.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.sign.model.SignRecord;
import brameTra.sign.view.SignRecordView;

public class DayRecordPresenter extends BaseDataLoader<SignRecord> {

    private SignRecordView view;

    public DayRecordPresenter(SignRecordView view) {
        this.view = view;
    }

    public void loadDayRecords(ALVActionType actionType, String userKeyId, String date){
        requestPagedList(RequestFactory.getUserSignLog(userKeyId, date),
                actionType, view.getItems(), new ListCallback() {
                    @Override
                    public void onError(int resultCode, String resultMessage) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListSuccess(List<T> results, int resultCode, Object resultObjet) {
                        // Here the items are set without a load result or a redraw; only
                        // onListLoaded does all three.
                        view.setItems((List) results);
                    }

                    @Override
                    public <T> void onListFailure(List<T> results, Object resultObjet) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onListLoaded(List<T> results, int requestId, Object resultObjet) {
                        view.onLoadResult(true, requestId);
                        view.setItems((List) results);
                        view.notifyChanged();
                    }
                });
    }
}
