/*
 * Handles the two outcomes of the dialog that RangeChangeListener opens after a job location's
 * radius or status was edited in its popup. One outcome reloads the locations, which drops the
 * local edit. The other stores the edited radius and status through the location service. Both
 * then close the dialog.
 */
package brameTra.view;

import brameTra.interfaces.ActionCallback;
import brameTra.widget.CommonAlertDialog;

class ConfirmCallback implements ActionCallback {

    final RangeChangeListener rangeListener;
    final CommonAlertDialog dialog;

    ConfirmCallback(RangeChangeListener rangeListener, CommonAlertDialog dialog) {
        this.rangeListener = rangeListener;
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        // Reloading around the activity's current center replaces jobLocations, so the gpsRange
        // that RangeChangeListener wrote into the list is lost.
        rangeListener.markerListener.activity.jobBiz.loadLocations(
                rangeListener.markerListener.activity.latitude,
                rangeListener.markerListener.activity.longitude,
                1
        );
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        // Setting hasChanges makes the activity's hideProgress reload locations after this save
        // instead of finishing. Only marker types 1 and 2 are saved, with name, address and vkey
        // sent as empty strings.
        rangeListener.markerListener.activity.hasChanges = true;
        int type = rangeListener.markerListener.activity.clickedMarkerInfo.type;
        if (type == 1) {
            rangeListener.markerListener.activity.jobBiz.updateLocation(
                    rangeListener.jobLocation.id,
                    "",
                    "",
                    rangeListener.markerListener.activity.status,
                    rangeListener.jobLocation.bdLat,
                    rangeListener.jobLocation.bdLng,
                    rangeListener.markerListener.activity.rangeRadius,
                    "",
                    0
            );
        } else if (type == 2) {
            rangeListener.markerListener.activity.jobBiz.updateLocationDetail(
                    rangeListener.jobLocation.id,
                    "",
                    "",
                    rangeListener.markerListener.activity.status,
                    rangeListener.jobLocation.bdLat,
                    rangeListener.jobLocation.bdLng,
                    rangeListener.markerListener.activity.rangeRadius,
                    "",
                    0
            );
        }
        dialog.dismiss();
    }
}
