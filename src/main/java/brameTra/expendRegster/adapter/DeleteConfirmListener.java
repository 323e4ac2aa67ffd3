/*
 * Dialog callback for deleting one record: onStart only closes the dialog, while onCancel asks the
 * adapter to delete the captured record by id and position and then closes it.
 */
package brameTra.expendRegster.adapter;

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
        clickListener.adapter.deleteRecord(clickListener.record.id, clickListener.position);
        dialog.dismiss();
    }
}
