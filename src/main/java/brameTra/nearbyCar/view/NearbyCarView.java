/*
 * Adds a description-text callback to the nearby-car list contract.
 */
package brameTra.nearbyCar.view;

import brameTra.carManger.model.Car;
import brameTra.view.ListDataView;

public interface NearbyCarView extends ListDataView<Car> {
    void showDescription(String string);
}
