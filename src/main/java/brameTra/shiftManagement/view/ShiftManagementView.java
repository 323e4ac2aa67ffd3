/*
 * Callbacks the shift biz uses to drive the shift screen: list data, refresh end and header
 * display.
 */
package brameTra.shiftManagement.view;

import brameTra.shiftManagement.model.ShiftManagement;
import brameTra.shiftManagement.model.ShiftManagementTitle;
import brameTra.view.ListDataView;

public interface ShiftManagementView extends ListDataView<ShiftManagement> {

    void finishRefresh();

    void showTitle(ShiftManagementTitle titles);
}
