/*
 * List view whose items are car maintenance records; it adds nothing to the generic list contract.
 */
package brameTra.carManger.view;

import brameTra.carManger.model.CarMaint;
import brameTra.view.ListDataView;

public interface CarMaintListView extends ListDataView<CarMaint> {
}
