/*
 * Opens the bottom action menu for one job row when its status label is tapped, passing the row's
 * log and position on to ConfirmMenuListener through this listener.
 */
package brameTra.jobConfirm.adapter;

import android.view.View;

import brameTra.rptManger.model.JobLog;
import brameTra.widget.BottomOutputDialog;

import net.peldevia.bsms.R;

class ConfirmClickListener implements View.OnClickListener {
    final JobConfirmAdapter adapter;
    final JobLog log;
    final int position;

    ConfirmClickListener(JobConfirmAdapter adapter, JobLog log, int position) {
        this.adapter = adapter;
        this.log = log;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String samplingRoute = adapter.context.getString(R.string.sampling_route);
        String deleteText = null;
        String modifyText = null;
        // The delete and modify labels get text only when isAdmin is exactly 1; otherwise they
        // stay null.
        if (adapter.isAdmin == 1) {
            deleteText = adapter.context.getString(R.string.delete);
            modifyText = adapter.context.getString(R.string.modify);
        }
        BottomOutputDialog dialog = new BottomOutputDialog(adapter.context,
                adapter.context.getString(R.string.sure),
                adapter.context.getString(R.string.trajectory),
                deleteText, modifyText, samplingRoute);
        // The dialog is handed to the menu listener so that each option can dismiss it after
        // acting.
        dialog.setListener(new ConfirmMenuListener(this, dialog)).show();
    }
}
