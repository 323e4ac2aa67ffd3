/*
 * Runs on the UI thread after a successful row request: it writes the callback's status into the
 * log at its position, redraws the adapter and asks the view to reset its list.
 */
package brameTra.jobConfirm.adapter;

import brameTra.rptManger.model.JobLog;

class RefreshRunnable implements Runnable {
    final ConfirmCallback callback;

    RefreshRunnable(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        JobLog log = callback.adapter.logs.get(callback.position);
        log.status = callback.status;
        callback.adapter.notifyDataSetChanged();
        callback.adapter.view.resetList();
    }
}
