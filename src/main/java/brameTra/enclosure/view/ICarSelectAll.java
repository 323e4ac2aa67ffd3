/*
 * Callbacks for a list of CarSelectAll rows that also show or hide a car count, return the chosen
 * car ids, and show loading or coded messages.
 */
package brameTra.enclosure.view;

import java.util.List;

import brameTra.enclosure.model.CarSelectAll;
import brameTra.view.IBaseListActivityView;

/**
 * 选择围栏车辆页面接口
 *
 */
public interface ICarSelectAll extends IBaseListActivityView<CarSelectAll>{
    int getCarCount();

    void showCarCount(boolean isShow);

    void showLoading(String msg);

    void hideLoading();

    void showMsg(int code, String msg);

    List getListCarIds();
}
