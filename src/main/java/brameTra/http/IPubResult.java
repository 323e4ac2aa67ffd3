/*
 * Callback for a request's outcome, with one method for success and one for error, each given a
 * status code, a message and a data object.
 */
package brameTra.http;

/**
 * 请求返回接口
 */
public interface IPubResult {

    void onSuccess(int status, String msg, Object resultData);

    void onError(int status, String msg, Object data);

}
