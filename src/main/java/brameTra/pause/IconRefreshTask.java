/*
 * Runs on the UI thread after a status update succeeds and redraws the tapped row's icon from the
 * already toggled location status: -1 shows the close icon and 0 the open icon.
 */
package brameTra.pause;

import net.peldevia.bsms.R;

class IconRefreshTask implements Runnable {
    final StatusUpdateCallback callback;
    IconRefreshTask(StatusUpdateCallback statusUpdateCallback) {
        this.callback = statusUpdateCallback;
    }

    @Override
    public void run() {
        if (callback.toggleListener.location.status == -1){
            callback.toggleListener.statusIcon.setImageResource(R.drawable.close_icon);
        }else if(callback.toggleListener.location.status == 0){
            callback.toggleListener.statusIcon.setImageResource(R.drawable.open_icon);
        }
    }
}
