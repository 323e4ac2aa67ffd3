/*
 * View contract for the month profit list screen, which besides its list behaviour also takes a
 * MonthProfitTitle for the header.
 */
package brameTra.monthProfit.view;

import brameTra.monthProfit.model.MonthProfit;
import brameTra.monthProfit.model.MonthProfitTitle;
import brameTra.view.IBaseListActivityView;

public interface IMonthProfit extends IBaseListActivityView<MonthProfit> {
    /**
     * 设置顶部标题信息
     * @param monthProfitTitle
     */
    void setMonthProfitTitle(MonthProfitTitle monthProfitTitle);
}
