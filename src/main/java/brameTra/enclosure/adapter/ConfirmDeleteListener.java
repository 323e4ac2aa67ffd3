/*
 * Handles the delete-car dialog: cancel only closes it, while confirm sends a delete request for
 * the tapped car's id, with DeleteCarCallback handling the reply, and closes the dialog without
 * waiting for that reply.
 */
package brameTra.enclosure.adapter;

import brameTra.enclosure.view.SwitchDialog;
import brameTra.http.OkHttpUtils;
import brameTra.http.RequestFactory;

class ConfirmDeleteListener implements SwitchDialog.DialogClickListener {
    final CarItemClickListener itemListener;
    final SwitchDialog dialog;

    ConfirmDeleteListener(CarItemClickListener itemListener, SwitchDialog dialog) {
        this.itemListener = itemListener;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        OkHttpUtils.request(RequestFactory.deleteFenceCar(itemListener.car.id),
                new DeleteCarCallback(this));
        dialog.dismiss();
    }
}
