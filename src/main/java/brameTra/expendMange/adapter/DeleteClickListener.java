/*
 * Handles a tap on a log row's delete control by opening a confirmation dialog; it keeps the
 * adapter, the row's ExpendLog and its list position so the confirm callback can later ask the
 * adapter to delete that record.
 */
package brameTra.expendMange.adapter;

import android.view.View;

import brameTra.expendGps.model.ExpendLog;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

class DeleteClickListener implements View.OnClickListener {

    final ExpendLogAdapter adapter;
    final ExpendLog log;
    final int position;

    DeleteClickListener(ExpendLogAdapter adapter, ExpendLog log, int position) {

        this.adapter = adapter;
        this.log = log;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(adapter.context);
        // Passes itself to DeleteConfirmListener, which reads the adapter, log and position back
        // from these fields.
        commonAlertDialog.showDialog(adapter.context.getString(R.string.warning_please_be_careful_not_to_recover_after_deletion), adapter.context.getString(R.string.cancel), adapter.context.getString(R.string.delete), new DeleteConfirmListener(this, commonAlertDialog));
    }


}
