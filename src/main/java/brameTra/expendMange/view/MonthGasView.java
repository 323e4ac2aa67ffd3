/*
 * List view of MonthGas rows that also shows a CarFuelConsumeTitle header and a MonthGasSummary,
 * and supplies the month string used as the query.
 */
package brameTra.expendMange.view;

import brameTra.expendMange.model.CarFuelConsumeTitle;
import brameTra.expendMange.model.MonthGas;
import brameTra.expendMange.model.MonthGasSummary;
import brameTra.view.ListDataView;

public interface MonthGasView extends ListDataView<MonthGas>{ 
	public void showTitle(CarFuelConsumeTitle t);
	public void showSummary(MonthGasSummary s);
	public String getQueryMonth();
}
