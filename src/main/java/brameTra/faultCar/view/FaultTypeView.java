/*
 * Marks the fault-type picker as a list data view with no extra methods.
 */
package brameTra.faultCar.view;

import brameTra.faultCar.model.FaultType;
import brameTra.view.ListDataView;

public interface FaultTypeView extends ListDataView<FaultType> {

}
