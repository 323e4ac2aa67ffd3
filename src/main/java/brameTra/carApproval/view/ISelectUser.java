/*
 * View contract that SelectUserBiz drives: inherited list methods for UserGroup items plus
 * message, error and success callbacks.
 */
package brameTra.carApproval.view;

import brameTra.carApproval.model.UserGroup;
import brameTra.view.IBaseListActivityView;

public interface ISelectUser extends IBaseListActivityView<UserGroup> {

  void showMsg(int code, String msg);

  void error(int code, String msg);

  void success();

}
