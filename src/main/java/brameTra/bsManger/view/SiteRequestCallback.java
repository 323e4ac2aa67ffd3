/*
 * Callback for a site request outcome: completion, warning, tagged success data, or error.
 */
package brameTra.bsManger.view;

public interface SiteRequestCallback {
    void onComplete();
    void onWarning(String message);
    void onSuccess(String tag, Object data);
    void onError(String msg);
}
