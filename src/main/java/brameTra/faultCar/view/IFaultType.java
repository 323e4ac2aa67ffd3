/*
 * List screen view for FaultType items, adding nothing to the base list view.
 */
package brameTra.faultCar.view;

import brameTra.faultCar.model.FaultType;
import brameTra.view.IBaseListActivityView;

public interface IFaultType extends IBaseListActivityView<FaultType>{

}
