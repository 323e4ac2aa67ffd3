/*
 * Declares what a car edit screen must handle: showing a status and a default group, closing, and
 * handing back or displaying a car.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.Car;
import brameTra.carManger.model.DefaultCarGroup;
import brameTra.view.BaseView;

public interface CarEditView extends BaseView {
    void showStatus(int status);
    void showDefaultGroup(DefaultCarGroup group);
    void close();
    Car getData();
    void showCar(Car rb);
}
