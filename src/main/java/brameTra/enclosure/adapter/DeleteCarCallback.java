/*
 * Receives the delete-car response. On success it posts RemoveCarRunnable to the UI thread of
 * BaseApp.currentActivity, because the adapter's list and notifyDataSetChanged are touched there;
 * on failure it shows a delete-failed toast.
 */
package brameTra.enclosure.adapter;

import brameTra.base.BaseApp;
import brameTra.interfaces.HttpCallback;
import brameTra.http.ApiResponse2;

import net.peldevia.bsms.R;

class DeleteCarCallback implements HttpCallback {
    final ConfirmDeleteListener confirmListener;

    DeleteCarCallback(ConfirmDeleteListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onSuccess(int tag, String json, ApiResponse2 obj) {
        BaseApp.currentActivity.runOnUiThread(new RemoveCarRunnable(this));
    }

    @Override
    public void onFailure(int tag, String msg, ApiResponse2 obj) {
        BaseApp.showToast(confirmListener.itemListener.adapter.context.getString(R.string.delete_failed));
    }
}
