package brameTra.carManger.view;

import brameTra.carManger.model.CarMaint;
import brameTra.view.IBaseListActivityView;

/**
 * 车辆列表
 */

public interface ICarMaintListView extends IBaseListActivityView<CarMaint> {

}
