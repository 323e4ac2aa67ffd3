/*
 * Type for the standby list screen's callbacks: every method comes from ListDataView, with the
 * items typed as StandbyEquipment.
 */
package brameTra.standbyEquipment.view;

import brameTra.standbyEquipment.model.StandbyEquipment;
import brameTra.view.ListDataView;

public interface StandbyEquipmentListView extends ListDataView<StandbyEquipment> {
}
