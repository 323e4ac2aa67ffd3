/*
 * View contract for a list of Car items, adding typed messages, a loading indicator with text, a
 * success signal, an edit toggle and a CarListTitle header.
 */
package brameTra.carManger.view;

import com.dorrora.common.model.Car;

import brameTra.carManger.model.CarListTitle;
import brameTra.view.IBaseListActivityView;

/**
 * 车辆列表
 */

public interface ICarListView extends IBaseListActivityView<Car> {

    void showMsg(int type, String msg);

    void hideLoading();

    void showLoading(String msg);

    void success();

    void showEdit(boolean isShow);

    void setCarInfo(CarListTitle carListTitle);

}
