/*
 * Handles a tap on a row's delete icon by opening a confirmation dialog that warns the deletion
 * cannot be undone. It keeps the adapter, entry and row position from bind time so the dialog
 * callback can delete that entry.
 */
package brameTra.expendGps.adapter;

import android.view.View;

import brameTra.expendGps.model.ExpendLog;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

class DeleteClickListener implements View.OnClickListener {
	final ExpendDetailAdapter adapter;
	final ExpendLog log;
	final int position;

	DeleteClickListener(ExpendDetailAdapter a, ExpendLog l, int p) {

		adapter = a;
		log = l;
		position = p;
	}

	@Override
	public void onClick(View v) {

		final CommonAlertDialog dialog = new CommonAlertDialog(adapter.context);

		// The callback gets this listener and the dialog, so it can reach the adapter, entry and
		// position and close the dialog.
		dialog.showDialog(adapter.context.getString(R.string.warning_please_be_careful_not_to_recover_after_deletion),
				adapter.context.getString(R.string.cancel), adapter.context.getString(R.string.delete),
				new DeleteConfirmListener(this, dialog));
	}

}
