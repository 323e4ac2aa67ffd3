package brameTra.monthlyIncome.view;

import java.util.List;

import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import brameTra.monthlyIncome.model.TotalModel;

/**
 * The income screen: the month to load, the grouped list models, the refresh state and the total.
 */
public interface MonthlyIncomeView {
    void showTotal(TotalModel totalModel);

    String getDate();

    List<MonthlyIncomeModel> getModels();

    void setModels(List<MonthlyIncomeModel> models);

    void setRefreshState(boolean finished, int page);

    void refreshAdapter();

    void toggleGroup(MonthlyIncomeModel model, int groupPosition);
}
