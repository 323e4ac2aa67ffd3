/*
 * Declares the list view contract whose items are AddUser records.
 */
package brameTra.user.view;

import brameTra.user.model.AddUser;
import brameTra.view.ListDataView;

public interface AddUserView extends ListDataView<AddUser> {
}
