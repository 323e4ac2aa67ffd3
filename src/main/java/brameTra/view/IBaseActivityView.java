/*
 * Contract for screens that show loading states and coded messages.
 */
package brameTra.view;

public interface IBaseActivityView {
    void showLoading(String text);

    void hideLoading();

    void showMsg(int code, String msg);

}
