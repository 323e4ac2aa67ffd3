/*
 * List view for order details that also shows their order number.
 */
package brameTra.carApproval.view;

import brameTra.carApproval.model.OrderDetails;
import brameTra.view.ListDataView;

public interface OrderDetailsView extends ListDataView<OrderDetails> {

    void showOrderNo(String orderNo);
}
