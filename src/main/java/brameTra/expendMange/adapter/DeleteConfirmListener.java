/*
 * Reacts to the delete dialog's two callbacks: onCancel asks the adapter to delete the stored
 * record and then dismisses the dialog, while onStart only dismisses it.
 */
package brameTra.expendMange.adapter;

import brameTra.interfaces.ActionCallback;
import brameTra.widget.CommonAlertDialog;

class DeleteConfirmListener implements ActionCallback {

    final DeleteClickListener clickListener;
    final CommonAlertDialog dialog;

    DeleteConfirmListener(DeleteClickListener clickListener, CommonAlertDialog dialog) {

        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        // The id comes from the stored log and the position from the row that was bound when the
        // listener was made.
        clickListener.adapter.deleteRecord(clickListener.log.id, clickListener.position);
        dialog.dismiss();
    }
}
