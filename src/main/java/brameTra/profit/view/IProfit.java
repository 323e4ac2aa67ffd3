/*
 * Screen contract for a profit list that also receives a list of ProfitTitle headings.
 */
package brameTra.profit.view;

import java.util.List;

import brameTra.profit.model.Profit;
import brameTra.profit.model.ProfitTitle;
import brameTra.view.IBaseListActivityView;

public interface IProfit extends IBaseListActivityView<Profit> {

    void setProfitTitle(List<ProfitTitle> data);
}
