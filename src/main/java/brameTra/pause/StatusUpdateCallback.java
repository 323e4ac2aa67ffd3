/*
 * Receives the status update result: success posts an IconRefreshTask to the current activity's UI
 * thread so the icon shows the new status, and failure shows the server message as a toast.
 */
package brameTra.pause;

import brameTra.base.BaseApp;
import brameTra.http.ApiResponse2;
import brameTra.interfaces.HttpCallback;

class StatusUpdateCallback implements HttpCallback {
    final StatusToggleListener toggleListener;
    StatusUpdateCallback(StatusToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    public void onSuccess(int errCode, String msg, ApiResponse2 response) {
        BaseApp.currentActivity.runOnUiThread(new IconRefreshTask(this));
    }

    @Override
    public void onFailure(int errCode, String msg, ApiResponse2 response) {
        BaseApp.showToast(msg);
    }
}
