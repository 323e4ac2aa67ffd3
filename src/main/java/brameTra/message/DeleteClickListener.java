/*
 * Opens a warning dialog when a delete control is tapped. It carries the adapter, the GpsAudio and
 * its group position into a DeleteConfirmCallback, so that the dialog's callback can delete
 * exactly that entry.
 */
package brameTra.message;

import android.view.View;

import brameTra.message.model.GpsAudio;
import brameTra.widget.CommonAlertDialog;

import net.peldevia.bsms.R;

class DeleteClickListener implements View.OnClickListener {
    final GpsAudioAdapter adapter;
    final GpsAudio audio;
    final int position;

    DeleteClickListener(GpsAudioAdapter adapter, GpsAudio audio, int position) {
        this.adapter = adapter;
        this.audio = audio;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The dialog and all its strings come from the adapter's context.
        CommonAlertDialog dialog = new CommonAlertDialog(adapter.context);
        dialog.showDialog(adapter.context.getString(R.string.warning_please_be_careful_not_to_recover_after_deletion), adapter.context.getString(R.string.cancel),
                adapter.context.getString(R.string.delete),new DeleteConfirmCallback(this));
    }
}
