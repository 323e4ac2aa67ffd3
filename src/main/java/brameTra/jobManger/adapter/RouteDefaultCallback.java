/*
 * Receives the answer from the change-default dialog opened by RouteDefaultClickListener. onStart
 * just closes the dialog, while onCancel flips the model's isDefault between 0 and -1 and sends
 * the new value through the adapter's JobPriceBiz.
 */
package brameTra.jobManger.adapter;

import brameTra.interfaces.ActionCallback;
import brameTra.rptManger.model.JobPriceModel;
import brameTra.widget.CommonAlertDialog;

class RouteDefaultCallback implements ActionCallback {
    final RouteDefaultClickListener listener;
    final CommonAlertDialog dialog;

    RouteDefaultCallback(RouteDefaultClickListener listener, CommonAlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        dialog.dismiss();
    }


    @Override
    public void onCancel() {
        // 切换默认计价
        JobPriceModel model = listener.model;
        // 0 becomes -1 and any other value becomes 0; the local model is changed before the
        // request is sent.
        if (model.isDefault == 0) {
            model.isDefault = -1;
        } else {
            model.isDefault = 0;
        }
        listener.adapter.routeBiz.updateDefault(listener.model.id, listener.model.isDefault);
    }

}
