/*
 * Handles a tap on a row's status icon: flips the location status in place between 0 and -1, then
 * sends the new status to the server with a StatusUpdateCallback that redraws this icon on
 * success.
 */
package brameTra.pause;

import android.view.View;
import android.widget.ImageView;

import brameTra.http.OkHttpUtils;
import brameTra.http.RequestFactory;

class StatusToggleListener implements View.OnClickListener {
    final ParkLocation location;
    final ImageView statusIcon;
    StatusToggleListener(ParkLocationAdapter parkLocationAdapter, ParkLocation item, ImageView iconView) {
        location = item;
        statusIcon = iconView;
    }

    @Override
    public void onClick(View v) {
        // Any status other than 0 becomes 0.
        if (location.status == 0){
            location.status = -1;
        }else{
            location.status = 0;
        }
        OkHttpUtils.request(RequestFactory.updateParkLocationStatus(location.id,location.status),new StatusUpdateCallback(this));
    }
}
