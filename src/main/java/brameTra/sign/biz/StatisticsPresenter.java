/*
 * Loads per-user sign statistics for a month and team into a SignStatisticsView through a refresh
 * request with the view's current items and the given action type. Only onListLoaded reports
 * success with the request id, sets the items and redraws. The other three callbacks each report
 * false with id 0 and set no items.
 */
package brameTra.sign.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.sign.model.SignStatistics;
import brameTra.sign.view.SignStatisticsView;

public class StatisticsPresenter extends BaseDataLoader<SignStatistics> {

    private SignStatisticsView view;

    public StatisticsPresenter(SignStatisticsView view) {
        this.view = view;
    }

    public void loadStatistics(ALVActionType actionType, String month, int teamId) {
        requestRefreshList(RequestFactory.getUserSignStatistics(month, teamId), actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int resultCode, String resultMessage) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> results, int resultCode, Object resultObjet) {
                view.onLoadResult(false, 0);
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
