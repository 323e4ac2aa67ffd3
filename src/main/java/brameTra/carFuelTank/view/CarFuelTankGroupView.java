/*
 * Lets a presenter read and replace the screen's group list, report a load outcome and ask for a
 * redraw.
 */
package brameTra.carFuelTank.view;

import java.util.List;

import brameTra.carFuelTank.model.CarFuelTankGroup;

/**
 * View contract for the grouped fuel tank list.
 */
public interface CarFuelTankGroupView {

    void onLoadResult(boolean result, int status);

    List<CarFuelTankGroup> getItems();

    void setItems(List<CarFuelTankGroup> items);

    void notifyChanged();
}
