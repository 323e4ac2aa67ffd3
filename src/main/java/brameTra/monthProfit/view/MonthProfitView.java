/*
 * Extends the generic list view contract with a callback that shows header totals.
 */
package brameTra.monthProfit.view;

import brameTra.monthProfit.model.MonthProfit;
import brameTra.monthProfit.model.MonthProfitTitle;
import brameTra.view.ListDataView;

public interface MonthProfitView extends ListDataView<MonthProfit> {
    void showTotals(MonthProfitTitle extra);
}
