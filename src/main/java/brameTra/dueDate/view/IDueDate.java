/*
 * View contract for a list screen whose rows are DueDate records.
 */
package brameTra.dueDate.view;

import brameTra.dueDate.model.DueDate;
import brameTra.view.IBaseListActivityView;

public interface IDueDate extends IBaseListActivityView<DueDate> {
}
