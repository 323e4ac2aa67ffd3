/*
 * Loads one month's salary rows and month totals for the salary screen and reports them back
 * through MonthlySalaryView. load builds the request from the month string and passes the view's
 * current list to the inherited requestRefreshList. On error, the callback ends the load and shows
 * the message as a toast. On success, it reports the size, shows any totals found in the response,
 * then swaps in the new rows and asks the view to redraw.
 */
package brameTra.monthlySalary.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;
import brameTra.monthlySalary.model.MonthlySalary;
import brameTra.monthlySalary.model.Total;
import brameTra.monthlySalary.view.MonthlySalaryView;
import brameTra.utils.JsonUtils;

public class MonthlySalaryLoader extends BaseDataLoader<MonthlySalary> {
    private MonthlySalaryView view;

    public MonthlySalaryLoader(MonthlySalaryView view) {
        this.view = view;
    }

    public void load(ALVActionType type, String date) {
        if (type == ALVActionType.onRefresh) {
            // Only a pull-to-refresh sets the inherited successCount back to 1 before the request;
            // other action types leave it unchanged.
            this.successCount = 1;
        }
        requestRefreshList(RequestFactory.getMonthSalaryToApp(date), type, this.view.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int errorCode, String message) {
                view.onLoadResult(false, 0);
                BaseApp.showToast(message);
            }

            @Override
            public <T> void onListLoaded(List<T> result, int size, Object dataJson) {
                view.onLoadResult(true, size);

                // Totals come from the response's "extraInfo" key; when fromJson returns null,
                // showTotal is skipped and the header keeps its previous values.
                Total total = JsonUtils.fromJson(dataJson, Total.class, "extraInfo");
                if (total != null) {
                    view.showTotal(total);
                }

                // Rows are set after the totals and before notifyChanged, so the adapter redraws
                // once with the new rows.
                view.setItems((List) result);
                view.notifyChanged();
            }
        });
    }
}
