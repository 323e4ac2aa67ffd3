/*
 * View contract for one CarMaint record, where the screen supplies its id and data and reports
 * success, error or closing.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.CarMaint;
import brameTra.view.IBaseActivityView;

/**
 * 车关怀相关
 */

public interface ICarMaintView extends IBaseActivityView {

    void setData(CarMaint carMaint);

    void success();

    int getId();

    void close();

    void error();

    CarMaint getData();

    void updateValue();
}
