/*
 * Contract for a list screen of car running rows that supplies the date to query and shows a
 * summary.
 */
package brameTra.carRunning.view;

import brameTra.carRunning.model.CarRunning;
import brameTra.carRunning.model.CarRunningSummary;
import brameTra.view.IBaseListActivityView;

public interface ICarRunningListView extends IBaseListActivityView<CarRunning> {

	String getDate();

	void setCarInfo(CarRunningSummary carRunningSummary);

}
