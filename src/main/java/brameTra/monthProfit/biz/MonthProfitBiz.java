/*
 * Loads one month's paged profit list and passes each outcome to a MonthProfitView. The query
 * string goes into the request, and the view's current list goes to the paged loader. Each
 * callback branch then either reports a failed load or replaces the view's items and asks it to
 * redraw.
 */
package brameTra.monthProfit.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.monthProfit.model.MonthProfit;
import brameTra.monthProfit.model.MonthProfitTitle;
import brameTra.monthProfit.view.MonthProfitView;
import brameTra.utils.JsonUtils;

public class MonthProfitBiz extends BaseDataLoader<MonthProfit> {
    private MonthProfitView view;

    public MonthProfitBiz(MonthProfitView view) {
        this.view = view;
    }

    public void loadProfits(ALVActionType action, String query) {
        // Passes the view's current list together with the action, so the paged loader receives
        // both the existing items and the kind of load.
        requestPagedList(RequestFactory.getMonthProfitList(query), action, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String msg) {
                // Errors and list failures both report no further data with page 0, which also
                // sets the list's end mark to zero.
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> items, int currentPage, Object extraInfo) {
                // Unlike onListLoaded, this branch does not call onLoadResult, so the list's
                // loading state and end mark are left as they were.
                view.setItems((List<MonthProfit>) items);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> items, Object extraInfo) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> items, int currentPage, Object extraInfo) {
                view.onLoadResult(true, currentPage);
                view.setItems((List<MonthProfit>) items);
                // 解析extraInfo
                MonthProfitTitle extra = JsonUtils.fromJson(extraInfo, MonthProfitTitle.class, "extraInfo");
                view.showTotals(extra);
                view.notifyChanged();
            }
        });
    }
}
