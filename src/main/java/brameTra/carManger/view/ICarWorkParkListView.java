/*
 * List view of CarWorkPark items that can also show a message tagged with an integer type.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.CarWorkPark;
import brameTra.view.IBaseListActivityView;

/**
 * 作业区
 */
public interface ICarWorkParkListView extends IBaseListActivityView<CarWorkPark> {
    void showMsg(int type, String msg);

}
