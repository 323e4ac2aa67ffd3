/*
 * Click handler for a row's delete control. It keeps the adapter, the row's record and its list
 * position from when the row was bound. On click it opens a warning dialog with cancel and delete
 * labels, whose callback carries this listener on to the deletion.
 */
package brameTra.expendRegster.adapter;

import android.view.View;

import brameTra.expendRegster.model.ExpendRegister;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

class DeleteClickListener implements View.OnClickListener {
    final ExpendRecordAdapter adapter;
    final ExpendRegister record;
    final int position;

    DeleteClickListener(ExpendRecordAdapter aThis, ExpendRegister record, int position) {
        this.adapter = aThis;
        this.record = record;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //执行删除记录操作
        CommonAlertDialog dialog = new CommonAlertDialog(adapter.context);
        // The dialog and this listener both go to the callback, so it can close the dialog and
        // read the record id and position.
        dialog.showDialog(adapter.context.getString(R.string.warning_please_be_careful_not_to_recover_after_deletion),
                adapter.context.getString(R.string.cancel), adapter.context.getString(R.string.delete),
                new DeleteConfirmListener(this, dialog));
    }
}
