/*
 * List view of work park entries that can also show a plain text message.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.CarWorkPark;
import brameTra.view.ListDataView;

public interface CarWorkParkView extends ListDataView<CarWorkPark> {

    void showMsg(String msg);
}
