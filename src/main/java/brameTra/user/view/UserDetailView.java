/*
 * Displays a user or self info, supplies password and shown User, and receives status, toast,
 * result and close callbacks.
 */
package brameTra.user.view;

import brameTra.user.model.User;
import brameTra.user.model.UserSelf;
import brameTra.view.BaseView;

public interface UserDetailView extends BaseView {


	void showUserInfo(User user);

	String getPassword();

	User getData();

	void onStatusChanged(int code);

	void close();

	void showToast(String msg);
	void showSelfInfo(UserSelf userSelf);
	void showResult(String msg,int authGroupType);
}
