/*
 * View callbacks for a password edit: typed messages, success, and loading state.
 */
package brameTra.widget;

public interface IEditPassword {
    void showMsg(int type, String msg);
    void success();
    void showLoading(String msg);
    void hideLoading();
}
