/*
 * Declares the two outcome callbacks, each receiving the envelope code, its message and the
 * HttpResult.
 */
package module.callback;

import brameTra.http.HttpResult;

/** Result of HttpClient.sendRequest: success when the envelope code is 0, failure otherwise. */
public interface ResponseCallback {
    void onSuccess(int code, String msg, HttpResult result);

    void onFailure(int code, String msg, HttpResult result);
}
