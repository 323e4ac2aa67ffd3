/*
 * List view contract for the monthly screen, adding the selected month for requests and a hook
 * that shows the parsed summary.
 */
package brameTra.monthKil.view;

import brameTra.monthKil.model.MonthKil;
import brameTra.monthKil.model.TitleMonthModel;
import brameTra.view.ListDataView;

public interface MonthKilView extends ListDataView<MonthKil> {
    String getDate();
    void showSummary(TitleMonthModel titleMonthModel);
}
