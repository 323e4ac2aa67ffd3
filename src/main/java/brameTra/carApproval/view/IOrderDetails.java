/*
 * List view callbacks for OrderDetails items, plus a setter for one carNum string.
 */
package brameTra.carApproval.view;

import brameTra.carApproval.model.OrderDetails;
import brameTra.view.IBaseListActivityView;

public interface IOrderDetails extends IBaseListActivityView<OrderDetails> {
    void setCarNum(String carNum);
}
