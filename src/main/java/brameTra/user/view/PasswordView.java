/*
 * View supplying login credentials and login type, and receiving login errors, results and
 * cancellation.
 */
package brameTra.user.view;

import brameTra.view.BaseView;

public interface PasswordView extends BaseView {
	String getPassword();

	String getCode();
	String getMobile();

	String getAccountName();

	int getLoginType();

	void onLoginError(int errProviderSource, String errMsg);
	void onLoginResult(int errorCode);

	void onCancel();
}
