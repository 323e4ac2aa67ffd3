/*
 * Detail list view contract adding a hook for the daily totals the presenter reads from each
 * response.
 */
package brameTra.carRunning.view;

import brameTra.carRunning.model.CarRunningDetail;
import brameTra.carRunning.model.CarRunningDetailExtraInfo;
import brameTra.view.ListDataView;

public interface CarRunningDetailView extends ListDataView<CarRunningDetail> {

    void showExtraInfo(CarRunningDetailExtraInfo extraInfo);
}
