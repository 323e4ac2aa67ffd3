/*
 * View contract for paged CarUpsLog lists, adding nothing beyond ListDataView.
 */
package brameTra.message;

import brameTra.message.model.CarUpsLog;
import brameTra.view.ListDataView;

public interface CarUpsLogView
        extends ListDataView<CarUpsLog> {


}
