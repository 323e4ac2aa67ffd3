/*
 * Callbacks a screen provides for loading indicators, plain messages and errors.
 */
package brameTra.view;

public interface BaseView {
    void showLoading(String msg);

    void hideLoading();

    void showMsg(String msg);

    void showError(String errorMsg);
}
