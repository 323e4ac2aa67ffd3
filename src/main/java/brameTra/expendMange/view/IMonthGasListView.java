/*
 * List view of MonthGas rows driven by MonthGasBiz. It also receives the month summary, the
 * consumption title and the recount result, and supplies the month to request.
 */
package brameTra.expendMange.view;

import brameTra.expendMange.model.CarFuelConsumeTitle;
import brameTra.expendMange.model.MonthGas;
import brameTra.expendMange.model.MonthGasSummary;
import brameTra.view.IBaseListActivityView;

public interface IMonthGasListView extends IBaseListActivityView<MonthGas> {

	void setExtraInfo(MonthGasSummary s);

	void CarFuelConsumeTitle(CarFuelConsumeTitle title);

	String getMonth();

	void reCountSuccess();

	void reCountError();

}
