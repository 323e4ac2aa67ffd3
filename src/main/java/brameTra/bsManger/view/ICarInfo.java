/*
 * Receives a list of CarInfo records to display.
 */
package brameTra.bsManger.view;

import java.util.List;

import brameTra.bsManger.model.CarInfo;

public interface ICarInfo {
    void setCarInfo(List<CarInfo> list);
}
