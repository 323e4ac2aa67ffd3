/*
 * List view of CarSelectAll entries, with a setter for an all-selected state.
 */
package brameTra.enclosure.view;

import brameTra.enclosure.model.CarSelectAll;
import brameTra.view.ListDataView;

public interface CarSelectView extends ListDataView<CarSelectAll> {
    void setAllSelected(boolean isSelected);
}
