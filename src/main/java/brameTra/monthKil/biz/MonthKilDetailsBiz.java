/*
 * Loads the paged daily mileage list for one vehicle, identified by vkey, in the month given by
 * the view, and hands rows and load status back to the view.
 */
package brameTra.monthKil.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.monthKil.model.MonthkilDetails;
import brameTra.monthKil.view.MonthKilDetailsView;

public class MonthKilDetailsBiz extends BaseDataLoader<MonthkilDetails> {
    private MonthKilDetailsView view;

    public MonthKilDetailsBiz(MonthKilDetailsView view) {
        this.view = view;
    }

    public void loadDetails(final ALVActionType actionType, String vkey) {
        if (actionType == ALVActionType.onRefresh) {
            // As in the monthly loader, refresh resets successCount to 1 so the request starts
            // from that value again.
            this.successCount = 1;
        }

        this.requestPagedList(RequestFactory.getCarDailyMonthList(successCount, view.getDate(), vkey), actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(final int code, final String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> list, int totalItems, Object arg) {
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object arg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int totalCount, Object object) {
                // onLoadResult runs before setItems and passes totalCount on to the view's end
                // mark; error and failure both report a failed load with a count of 0.
                view.onLoadResult(true, totalCount);
                view.setItems((List) list);
                view.notifyChanged();
            }
        });
    }
}
