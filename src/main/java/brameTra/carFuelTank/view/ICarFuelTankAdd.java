/*
 * Declares the callbacks a fuel-tank add screen offers: loading and message display, several close
 * steps, a second API start, and getting or setting the CarFuelTank being edited.
 */
package brameTra.carFuelTank.view;

import brameTra.carFuelTank.model.CarFuelTank;

public interface ICarFuelTankAdd {

    public void hideLoading();

    public void showMsg(int icon,String msg);

    public void showLoading(String msg);

    public void close();

    public void secondApiStart();

    public void finishApiActivity();

    public void finalClose();

    public void setData(CarFuelTank data);

    public CarFuelTank getData();

}
