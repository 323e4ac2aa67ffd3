/*
 * Adds summary cards to the generic list view contract that ProfitPresenter drives; ProfitActivity
 * implements it.
 */
package brameTra.profit.view;

import java.util.List;

import brameTra.profit.model.Profit;
import brameTra.profit.model.ProfitTitle;
import brameTra.view.ListDataView;

public interface ProfitView extends ListDataView<Profit>{

    void showProfitTitles(List<ProfitTitle> profitTitles);
}
