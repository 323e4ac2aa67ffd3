/*
 * Runs on the UI thread after a successful delete. It finds the tapped car in the adapter's list
 * by id, removes it, redraws the list and shows a success toast.
 */
package brameTra.enclosure.adapter;

import brameTra.base.BaseApp;
import brameTra.enclosure.model.FenceCar;

import net.peldevia.bsms.R;

class RemoveCarRunnable implements Runnable {
    final DeleteCarCallback callback;

    RemoveCarRunnable(DeleteCarCallback callback) {
        this.callback = callback;
    }

    // Removes the deleted car from the adapter's list and refreshes it
    @Override
    public void run() {
        // The size is read again on every pass, so the loop walks the list as it shrinks. If no
        // row has the id, the list is left unchanged and no toast is shown.
        for (int i = 0; i < callback.confirmListener.itemListener.adapter.cars.size(); i++) {
            if (callback.confirmListener.itemListener.car.id == (callback.confirmListener
                    .itemListener.adapter.cars.get(i).id)) {
                callback.confirmListener.itemListener.adapter.cars.remove(i);
                callback.confirmListener.itemListener.adapter.notifyDataSetChanged();
                BaseApp.showToast(callback.confirmListener.itemListener.adapter.context.getString(R.string.delete_successful));
            }
        }
    }
}
