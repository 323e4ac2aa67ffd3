/*
 * Callbacks for one request: loading state, then a success payload or an error message.
 */
package brameTra.bsManger.view;

public interface IBsView {
    void onSuccess(String msg, Object obj);

    void showLoading(String loadingStr);

    void hideLoading();

    void onError(String msg);
}
