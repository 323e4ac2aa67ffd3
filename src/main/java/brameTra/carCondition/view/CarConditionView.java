/*
 * View contract for the condition screen: list data plus message display and the vehicle header.
 */
package brameTra.carCondition.view;

import brameTra.carCondition.model.CarCondition;
import brameTra.carCondition.model.CarConditionTitel;
import brameTra.view.ListDataView;

public interface CarConditionView extends ListDataView<CarCondition> {
    void showMsg(String msg);

    void showCarTitle(CarConditionTitel carConditionTitel);
}
