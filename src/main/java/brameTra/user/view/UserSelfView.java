/*
 * List view of MyCompany groups that also shows the profile, toggles groups and reports progress
 * and messages.
 */
package brameTra.user.view;

import brameTra.user.model.MyCompany;
import brameTra.user.model.User;
import brameTra.view.ListDataView;

public interface UserSelfView extends ListDataView<MyCompany> {
    void showUserInfo(User user);
    void toggleGroup(int position);
    void hideProgress();
    void showProgress(String msg);
    void onNoData();
    void showMsg(String msg);
}
