/*
 * ListDataView bound to AuthUserGroup items, adding no methods.
 */
package brameTra.userGroup.view;

import brameTra.userGroup.model.AuthUserGroup;
import brameTra.view.ListDataView;

public interface AuthUserGroupView extends ListDataView<AuthUserGroup> {
}
