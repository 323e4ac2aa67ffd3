/*
 * List view callbacks for Car items, plus one method that hands the view a List of User.
 */
package brameTra.carApproval.view;

import com.dorrora.common.model.Car;
import com.dorrora.common.model.User;

import java.util.List;

import brameTra.view.IBaseListActivityView;

public interface ICarApprovalCar extends IBaseListActivityView<Car> {
    void setDriverList(List<User> list);
}
