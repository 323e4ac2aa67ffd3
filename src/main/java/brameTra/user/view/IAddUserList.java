/*
 * Base list view contract for AddUser items, adding no methods.
 */
package brameTra.user.view;

import brameTra.user.model.AddUser;
import brameTra.view.IBaseListActivityView;

public interface IAddUserList extends IBaseListActivityView<AddUser> {
}
