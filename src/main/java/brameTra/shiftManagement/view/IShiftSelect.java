/*
 * Lets a selection screen receive a list of ShiftManagement entries.
 */
package brameTra.shiftManagement.view;

import com.dorrora.scene.model.ShiftManagement;

import java.util.List;

public interface IShiftSelect {
    void setDriverList(List<ShiftManagement> datas);
}
