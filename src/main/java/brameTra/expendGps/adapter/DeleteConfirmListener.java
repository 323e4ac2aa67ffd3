/*
 * Reacts to the delete confirmation dialog. onStart only closes it. onCancel asks the adapter to
 * delete the stored entry on the server, asks the list view to refresh at that position, and then
 * closes the dialog.
 */
package brameTra.expendGps.adapter;

import brameTra.interfaces.ActionCallback;
import brameTra.widget.CommonAlertDialog;

class DeleteConfirmListener implements ActionCallback {
	final DeleteClickListener clickListener;

	final CommonAlertDialog dialog;

	DeleteConfirmListener(DeleteClickListener c, CommonAlertDialog d) {

		clickListener = c;
		dialog = d;
	}

	@Override
	public void onStart() {
		
		dialog.dismiss();
	}

	@Override
	public void onCancel() {
		
		DeleteClickListener listener = clickListener;

		listener.adapter.deleteItem(listener.log.id, listener.position);
		listener.adapter.view.refreshItem(listener.position);

		dialog.dismiss();
	}

}
