/*
 * Car list screen that adds a refresh indicator, a title, a load-complete signal and message
 * display to the generic list view.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.Car;
import brameTra.carManger.model.CarListTitle;
import brameTra.view.ListDataView;

public interface CarListView extends ListDataView<Car> {
    void showRefreshing(boolean refreshing);
    void showTitle(CarListTitle title);
    void onLoadComplete();
    void showMsg(String msg);
}
