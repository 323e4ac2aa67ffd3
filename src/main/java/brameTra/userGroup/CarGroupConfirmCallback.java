/*
 * Carries out the confirm dialog that ItemClickListener opens before turning car groups off.
 * Cancel undoes the local status change when one was made, then dismisses the dialog. Confirm
 * sends the listener's selectedIds through the presenter.
 */
package brameTra.userGroup;

import common.callback.ConfirmCallback;

import brameTra.widget.ConfirmDialog;

class CarGroupConfirmCallback implements ConfirmCallback {
    final ItemClickListener itemClickListener;
    final int position;
    final ConfirmDialog dialog;

    CarGroupConfirmCallback(ItemClickListener itemClickListener, int position, ConfirmDialog dialog) {
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        // Only a row switched from 0 to -1 by the tap is put back to 0; a tap on the "all" item
        // changed no row.
        if (itemClickListener.statusChanged) {
            itemClickListener.activity.carGroups.get(position).status = 0;
        }
        dialog.dismissDialog();
    }

    @Override
    public void onConfirm() {
        // Reads selectedIds from the listener when confirm is pressed, which is the string built
        // by the tap that opened this dialog.
        itemClickListener.activity.presenter.updateCarGroups(itemClickListener.activity.userGroupId, itemClickListener.selectedIds);
    }
}
