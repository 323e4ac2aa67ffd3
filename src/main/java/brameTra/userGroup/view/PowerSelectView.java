/*
 * ListDataView bound to PowerSelect items, adding no methods.
 */
package brameTra.userGroup.view;

import brameTra.userGroup.model.PowerSelect;
import brameTra.view.ListDataView;

public interface PowerSelectView extends ListDataView<PowerSelect> {
}
