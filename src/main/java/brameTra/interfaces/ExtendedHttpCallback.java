/*
 * Adds to HttpCallback a second pair of success and failure hooks with the same code, message and
 * response parameters.
 */
package brameTra.interfaces;

import brameTra.http.ApiResponse2;

/**
 * 拓展HTTP请求返回监听
 */
public interface ExtendedHttpCallback extends HttpCallback {
    void onSuccess2(int code, String msg, ApiResponse2 response);

    void onFailure2(int code, String msg, ApiResponse2 response);
}
