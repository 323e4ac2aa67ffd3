/*
 * Contract the fault-vehicle list screen offers its loader: list data plus refresh, error display
 * and the search plate.
 */
package brameTra.faultCar.view;

import brameTra.faultCar.model.FaultCarList;
import brameTra.view.ListDataView;

public interface FaultCarListView extends ListDataView<FaultCarList> {
	
	void refresh();
	
	void showError(String msg);
	
	String getCarNum();
}
