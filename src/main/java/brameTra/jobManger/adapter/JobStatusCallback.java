/*
 * Completes a status toggle started by JobStatusClickListener: on success it writes the requested
 * status into the listener's job and refreshes the adapter, while on error it only shows a toast
 * and leaves the job unchanged.
 */
package brameTra.jobManger.adapter;

import brameTra.base.BaseApp;
import brameTra.interfaces.DataCallback;

class JobStatusCallback implements DataCallback {
    final JobStatusClickListener listener;
    final int status;

    JobStatusCallback(JobStatusClickListener listener, int status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void onError(int code, String error) {
        BaseApp.showToast(error);
    }

    @Override
    public void onData(String msg, Object data) {
        listener.job.status = status;
        listener.adapter.notifyDataSetChanged();
    }
}
