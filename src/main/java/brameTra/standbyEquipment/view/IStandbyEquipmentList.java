/*
 * List view contract for standby equipment that adds nothing to the base list view type.
 */
package brameTra.standbyEquipment.view;

import brameTra.standbyEquipment.model.StandbyEquipment;
import brameTra.view.IBaseListActivityView;

public interface IStandbyEquipmentList extends IBaseListActivityView<StandbyEquipment> {
}
