/*
 * Extends the generic list-view contract for CarCondition items with a title setter and a coded
 * message display.
 */
package brameTra.carCondition.view;

import brameTra.carCondition.model.CarCondition;
import brameTra.carCondition.model.CarConditionTitel;
import brameTra.view.IBaseListActivityView;

public interface ICarCondition extends IBaseListActivityView<CarCondition> {

       void  setCarConditionTitle(CarConditionTitel titel);

        void showMsg(int code, String msg);
}
