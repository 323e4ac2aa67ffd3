/*
 * Loads the paged monthly mileage list for the view's selected month and pushes results back into
 * the view. The view supplies the date and current items, and receives rows, load status and a
 * summary through the callback.
 */
package brameTra.monthKil.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.monthKil.model.MonthKil;
import brameTra.monthKil.model.TitleMonthModel;
import brameTra.monthKil.view.MonthKilView;
import brameTra.utils.JsonUtils;

public class MonthKilBiz extends BaseDataLoader<MonthKil> {
    private MonthKilView view;

    public MonthKilBiz(MonthKilView view) {
        this.view = view;
    }

    public void loadMonthKils(final ALVActionType actionType) {
        if (actionType == ALVActionType.onRefresh) {
            // Refresh sets successCount back to 1 before it is passed as the first request
            // argument; load-more leaves the value the loader already holds.
            this.successCount = 1;
        }
        this.requestPagedList(RequestFactory.getCarMonthMilList(successCount, view.getDate()), actionType, view.getItems(), new ListCallback() {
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
            public <T> void onListLoaded(List<T> item, int totalCount, Object obj) {
                view.onLoadResult(true, totalCount);
                view.setItems((List) item);
                // The summary comes from the "extraInfo" field of the raw response object, parsed
                // as JSON into TitleMonthModel before notifyChanged redraws the list.
                TitleMonthModel model = JsonUtils.fromJson(JsonUtils.getString(obj.toString(), "extraInfo").toString(), TitleMonthModel.class);
                view.showSummary(model);
                view.notifyChanged();
            }
        });
    }
}
