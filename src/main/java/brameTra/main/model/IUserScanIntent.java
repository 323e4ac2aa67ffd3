/*
 * View contract for the scan presenter: it receives either the parsed scan intent or an error
 * message.
 */
package brameTra.main.model;

public interface IUserScanIntent {

    void setIntent(UserScanIntent intent);

    void showMsg(String msg);
}
