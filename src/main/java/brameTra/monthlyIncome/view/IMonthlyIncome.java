/*
 * Contract for the monthly income screen: beyond list behaviour it receives the top totals, is
 * told by the adapter which group was tapped to expand or collapse, and supplies a date string.
 */
package brameTra.monthlyIncome.view;

import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import brameTra.monthlyIncome.model.TotalModel;
import brameTra.view.IBaseListActivityView;

public interface IMonthlyIncome extends IBaseListActivityView<MonthlyIncomeModel> {

    /**
     * 设置顶部数据
     * @param model
     */
    void setExraInfo(TotalModel model);
    /**
     * 点击展开或收缩
     *
     * @param salary
     * @param position
     */
    void onClickShow(MonthlyIncomeModel salary, int position);

    /**
     * 选择查询的数据
     * @return
     */
    String dateFrom();

}
