/*
 * View contract for the due-date list; it declares nothing beyond ListDataView.
 */
package brameTra.dueDate.view;

import brameTra.dueDate.model.DueDate;
import brameTra.view.ListDataView;

public interface DueDateView extends ListDataView<DueDate> {

}
