/*
 * View contract for a list screen of ShiftManagement rows, which a presenter notifies of success
 * and hands a ShiftManagementTitle.
 */
package brameTra.shiftManagement.view;

import com.dorrora.scene.model.ShiftManagement;

import brameTra.shiftManagement.model.ShiftManagementTitle;
import brameTra.view.IBaseListActivityView;

public interface IShiftManagement extends IBaseListActivityView<ShiftManagement> {
    void setSuccess();

    void setShiftManagementTitle(ShiftManagementTitle title);
}
