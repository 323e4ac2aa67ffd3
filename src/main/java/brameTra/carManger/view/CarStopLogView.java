/*
 * List view whose items are car stop log entries; it adds nothing to the generic list contract.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.CarStopLog;
import brameTra.view.ListDataView;

public interface CarStopLogView extends ListDataView<CarStopLog> {
}
