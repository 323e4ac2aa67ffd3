/*
 * List view contract adding the summary header update and the log date the presenter sends with
 * each request.
 */
package brameTra.carRunning.view;

import brameTra.carRunning.model.CarRunning;
import brameTra.carRunning.model.CarRunningSummary;
import brameTra.view.ListDataView;

/**
 * 车辆数据页视图接口
 */

public interface CarRunningListView extends ListDataView<CarRunning> {

    void showSummary(CarRunningSummary carRunningSummary);

    String getLogDate();
}
