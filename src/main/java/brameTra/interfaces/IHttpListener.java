/*
 * HTTP result callback that receives a code, the request name and the result.
 */
package brameTra.interfaces;

import brameTra.http.HttpResult;

public interface IHttpListener {

    void onSuccess(int requestCode, String requestName, HttpResult result);

    void onError(int code, String requestName, HttpResult result);
}
