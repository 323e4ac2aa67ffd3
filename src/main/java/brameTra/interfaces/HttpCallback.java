/*
 * HTTP result callback: success or failure, each with a code, message and ApiResponse2.
 */
package brameTra.interfaces;

import brameTra.http.ApiResponse2;

public interface HttpCallback {
    void onSuccess(int code, String msg, ApiResponse2 response);

    void onFailure(int code, String msg, ApiResponse2 response);
}
