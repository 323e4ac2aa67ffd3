/*
 * Marker interface for the approval list screen: ListDataView typed to CarApproval, with no
 * methods of its own.
 */
package brameTra.carApproval.view;

import brameTra.carApproval.model.CarApproval;
import brameTra.view.ListDataView;

public interface  CarApprovalListView extends ListDataView<CarApproval> {

}
