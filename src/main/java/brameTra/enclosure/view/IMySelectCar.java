/*
 * Callbacks for a list of FenceCar entries, with an add-car confirmation, an end-mark code and a
 * plain toast.
 */
package brameTra.enclosure.view;

import java.util.List;

import brameTra.enclosure.model.FenceCar;

/**围栏已选车辆页面接口
 *
 */
public interface IMySelectCar {


    void addCarOk();

    void setData(List<FenceCar> data);

    void setEndMark(int code);

    void showToast(String msg);
}
