/*
 * Callback through which the shift picker receives its loaded shifts.
 */
package brameTra.shiftManagement.view;

import java.util.List;

import brameTra.shiftManagement.model.ShiftManagement;

public interface ShiftSelectView {
    void showShifts(List<ShiftManagement> datas);

}
