package brameTra.carManger.view;

import brameTra.carManger.model.CarStopLog;
import brameTra.view.IBaseListActivityView;

/**
 *停车日志
 */

public interface ICarStopLogView extends IBaseListActivityView<CarStopLog> {

}
