/*
 * View contract for a single AuthUserGroup screen, which receives its data, closes a switch and
 * refreshes.
 */
package brameTra.userGroup.view;

import brameTra.userGroup.model.AuthUserGroup;
import brameTra.view.IBaseActivityView;

public interface IAuthUserGroupInfo extends IBaseActivityView{
    void setData(AuthUserGroup authUserGroup);

    void closeSwitch();

    void onRefresh();
}
