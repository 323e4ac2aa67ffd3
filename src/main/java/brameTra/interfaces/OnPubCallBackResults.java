/*
 * Two-way result callback: a message with an object on success, or a code, message and raw data on
 * error.
 */
package brameTra.interfaces;

public interface OnPubCallBackResults {
    void onSuccess(String msg, Object object);
    void onError(int code, String msg, Object netData);
}
