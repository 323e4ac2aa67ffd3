/*
 * Binds the generic ListDataView contract to DataTemplates items and adds no methods.
 */
package brameTra.dataTemplates.view;

import brameTra.dataTemplates.model.DataTemplates;
import brameTra.view.ListDataView;

public interface DataTemplatesView extends ListDataView<DataTemplates>
{
}
