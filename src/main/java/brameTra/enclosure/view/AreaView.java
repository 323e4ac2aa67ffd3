/*
 * View contract for screens that display a list of Area items.
 */
package brameTra.enclosure.view;

import brameTra.enclosure.model.Area;
import brameTra.view.ListDataView;

public interface AreaView extends ListDataView<Area> {
}
