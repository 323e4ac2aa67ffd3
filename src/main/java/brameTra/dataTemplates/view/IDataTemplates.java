/*
 * View contract for a DataTemplates list screen that adds nothing to the generic list view.
 */
package brameTra.dataTemplates.view;

import brameTra.dataTemplates.model.DataTemplates;
import brameTra.view.IBaseListActivityView;

public interface IDataTemplates extends IBaseListActivityView<DataTemplates> {
}
