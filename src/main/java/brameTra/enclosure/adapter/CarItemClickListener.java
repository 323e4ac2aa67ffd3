/*
 * Handles a tap on one car row of FenceCarAdapter by opening a delete confirmation dialog.
 * ConfirmDeleteListener, DeleteCarCallback and RemoveCarRunnable then reach the adapter and the
 * car through this listener's fields.
 */
package brameTra.enclosure.adapter;

import android.view.View;

import brameTra.enclosure.model.FenceCar;
import brameTra.enclosure.view.SwitchDialog;

import net.peldevia.bsms.R;

class CarItemClickListener implements View.OnClickListener {
    /**
     * Package-visible so the delete chain can read the adapter's context for strings and its cars
     * list for removal.
     */
    final FenceCarAdapter adapter;
    final FenceCar car;

    CarItemClickListener(FenceCarAdapter adapter, FenceCar car) {
        this.adapter = adapter;
        this.car = car;
    }

    @Override
    public void onClick(View v) {

        final SwitchDialog dialog = new SwitchDialog(adapter.context,
                adapter.context.getString(R.string.confirm_to_delete_the),
                adapter.context.getString(R.string.sure),
                adapter.context.getString(R.string.cancel));
        dialog.setClickListener(new ConfirmDeleteListener(this,dialog));
        dialog.show();
    }


}
