/*
 * Drives a paged track guide list. loadList resets the inherited successCount to 1 on refresh,
 * requests that page, and pushes the result back through onLoadResult, setItems and notifyChanged.
 * loadGuide sends a delete request for a guide id and shows the server message on both failure and
 * success.
 */
package brameTra.trackGuide.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListCallback;
import brameTra.trackGuide.model.TrackGuide;
import brameTra.trackGuide.view.TrackGuideListView;

public class TrackGuideListBiz extends BaseDataLoader<TrackGuide> {

    private TrackGuideListView view;

    public TrackGuideListBiz(TrackGuideListView view) {
        this.view = view;
    }

    public void loadGuide(int id) {
        // Despite its name, this sends the deleteTrackGuide request; neither outcome reloads the
        // list.
        requestObject(RequestFactory.deleteTrackGuide(id), new DataCallback() {
            @Override
            public void onError(int errorNo, String strMsg) {
                view.showMsg(strMsg);
            }

            @Override
            public void onData(String strMsg, Object response) {
                view.showMsg(strMsg);
            }
        });
    }

    public void loadList(ALVActionType actionType) {
        // Other action types keep the current successCount value for the request.
        if (actionType == ALVActionType.onRefresh)
            successCount = 1;
        requestPagedList(RequestFactory.getTrackGuideList(successCount), actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int errorNo, String strMsg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> items, int count, Object response) {
                view.onLoadResult(false, count);
                view.setItems((List) items);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> items, Object response) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> items, int count, Object response) {
                // Only onListLoaded passes true as the first flag; the success, failure and error
                // paths all pass false.
                view.onLoadResult(true, count);
                view.setItems((List) items);
                view.notifyChanged();
            }
        });

    }
}
