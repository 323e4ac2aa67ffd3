/*
 * View contract for an AuthUserGroup list that adds one switch-opening callback.
 */
package brameTra.userGroup.view;

import brameTra.userGroup.model.AuthUserGroup;
import brameTra.view.IBaseListActivityView;

public interface IAuthUserGroup extends IBaseListActivityView<AuthUserGroup>{
    void openSwitch();
}
