/*
 * View contract for nearby cars, adding a setter for the description text.
 */
package brameTra.nearbyCar.view;

import com.dorrora.common.model.Car;

import brameTra.view.IBaseListActivityView;

public interface INearbyCar extends IBaseListActivityView<Car> {
    void setDesc(String desc);
}
