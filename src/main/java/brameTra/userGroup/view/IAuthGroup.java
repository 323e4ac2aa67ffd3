/*
 * View contract for an AuthGroup list, adding a switch click by position and an open-success
 * message.
 */
package brameTra.userGroup.view;

import brameTra.userGroup.model.AuthGroup;
import brameTra.view.IBaseListActivityView;

public interface IAuthGroup extends IBaseListActivityView<AuthGroup> {
    void successOpen(String msg);

    void clickSwitch(int position);
}
