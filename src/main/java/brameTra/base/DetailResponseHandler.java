/*
 * HTTP callback behind requestDetail that posts each outcome to the current activity's UI thread
 * as a runnable, which reads the ObjectCallback stored here.
 */
package brameTra.base;

import brameTra.http.ApiResponse2;
import brameTra.interfaces.HttpCallback;
import brameTra.interfaces.ObjectCallback;

class DetailResponseHandler implements HttpCallback {
    final ObjectCallback callback;

    DetailResponseHandler(BaseDataLoader loader, ObjectCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onSuccess(int code, String message, ApiResponse2 response) {
        BaseApp.currentActivity.runOnUiThread(new DetailSuccessRunnable(this, message, response));


    }

    @Override
    public void onFailure(int code, String message, ApiResponse2 response) {
        // The failure runnable keeps the response so its data reaches onError.
        BaseApp.currentActivity.runOnUiThread(new DetailFailureRunnable(this, code, message, response));
    }
}
