/*
 * Click handler for the default marker in JobRoutePriceAdapter: it builds a CommonAlertDialog from
 * the adapter's context and shows the change-default prompt with cancel and sure labels. The
 * RouteDefaultCallback it passes holds both this listener and the dialog, so the callback can
 * reach the model and close the dialog.
 */
package brameTra.jobManger.adapter;

import android.view.View;

import brameTra.rptManger.model.JobPriceModel;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

class RouteDefaultClickListener implements View.OnClickListener {
    final JobRoutePriceAdapter adapter;
    final JobPriceModel model;

    RouteDefaultClickListener(JobRoutePriceAdapter adapter, JobPriceModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        CommonAlertDialog dialog = new CommonAlertDialog(adapter.context);
        dialog.showDialog(adapter.context.getString(R.string.change_default_or_not),
                adapter.context.getString(R.string.cancel),
                adapter.context.getString(R.string.sure),
                new RouteDefaultCallback(this, dialog));
    }
}
