/*
 * Marks the fuel-tank group view as a base list view whose items are CarFuelTankGroup records.
 */
package brameTra.carFuelTank.view;

import brameTra.carFuelTank.model.CarFuelTankGroup;
import brameTra.view.IBaseListActivityView;

public interface ICarFuelTankGroup extends IBaseListActivityView<CarFuelTankGroup> {
}
