/*
 * List view contract for PowerSelect items that adds nothing to the base list view.
 */
package brameTra.userGroup.view;

import brameTra.userGroup.model.PowerSelect;
import brameTra.view.IBaseListActivityView;

public interface IPowerSelect extends IBaseListActivityView<PowerSelect> {

}
