/*
 * HTTP callback behind requestObjectAsync that moves both outcomes onto the current activity's UI
 * thread. The DataCallback gets the raw response data on success, and the code plus message on
 * failure.
 */
package brameTra.base;

import brameTra.http.ApiResponse2;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.HttpCallback;

class ObjectResponseHandler implements HttpCallback {
    final DataCallback callback;

    ObjectResponseHandler(BaseDataLoader loader, DataCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onSuccess(int code, String message, ApiResponse2 response) {
        BaseApp.currentActivity.runOnUiThread(new ObjectSuccessRunnable(this, message, response));

    }

    @Override
    public void onFailure(int code, String message, ApiResponse2 response) {
        BaseApp.currentActivity.runOnUiThread(new ObjectFailureRunnable(this, code, message));

    }
}
