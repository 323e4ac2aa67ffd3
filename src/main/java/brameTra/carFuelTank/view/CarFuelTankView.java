/*
 * Implemented by the tank edit screen so the save logic can move data and messages through it
 * without touching views.
 */
package brameTra.carFuelTank.view;

import brameTra.carFuelTank.model.CarFuelTank;

/**
 * View contract for editing one fuel tank: the form gives and takes the CarFuelTank, shows the
 * server's messages and closes after a save.
 */
public interface CarFuelTankView {

    void close();

    void setData(CarFuelTank data);

    CarFuelTank getData();

    void showMsg(String msg);
}
