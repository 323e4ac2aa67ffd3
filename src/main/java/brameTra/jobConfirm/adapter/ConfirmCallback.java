/*
 * Receives the result of a row request sent by JobConfirmAdapter.executeCall. On success it hands
 * the stored position and status to a RefreshRunnable, and on failure it toasts the server
 * message; both steps run on the current activity's UI thread.
 */
package brameTra.jobConfirm.adapter;

import brameTra.base.BaseApp;
import brameTra.http.ApiResponse2;
import brameTra.interfaces.HttpCallback;

class ConfirmCallback implements HttpCallback{
    final JobConfirmAdapter adapter;
    final int position;
    final int status;

    ConfirmCallback(JobConfirmAdapter adapter, int position, int status) {
        this.adapter = adapter;
        this.position = position;
        this.status = status;
    }

    @Override
    public void onSuccess(int code, String msg, ApiResponse2 resp) {
        // Adapter changes must happen on the UI thread, so the refresh is posted rather than run
        // here.
        BaseApp.currentActivity.runOnUiThread(new RefreshRunnable(this));
    }

    @Override
    public void onFailure(int code, final String msg, ApiResponse2 resp) {
        BaseApp.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseApp.showToast(msg);
            }
        });
    }
}
