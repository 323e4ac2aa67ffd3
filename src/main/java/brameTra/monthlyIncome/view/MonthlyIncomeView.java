package brameTra.monthlyIncome.view;

import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import brameTra.monthlyIncome.model.TotalModel;
import brameTra.view.ListDataView;

/**
 * The income screen shows the list, a total, single items and a month label.
 */
public interface MonthlyIncomeView extends ListDataView<MonthlyIncomeModel> {
    void showTotal(TotalModel totalModel);

    String getMonthLabel();

    void showIncomeItem(MonthlyIncomeModel item, int position);
}
