/*
 * Reacts to the range popup opened for one job location. Slider moves write the status field.
 * Releasing the slider recomputes the radius, writes it into that location and redraws every job
 * circle. The previous action asks for confirmation only if radius or status differ from the
 * values captured at click time, and the next action saves at once. It shares the activity's
 * rangeRadius, status, rangeLabel and selectedIds with MarkerClickListener and ConfirmCallback.
 */
package brameTra.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.SeekBar;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import brameTra.base.AppUtils;
import brameTra.carManger.model.JobLocation;
import brameTra.widget.CommonAlertDialog;
import brameTra.widget.SeekBarListener;

import net.peldevia.bsms.R;

class RangeChangeListener implements SeekBarListener {

    final MarkerClickListener markerListener;
    final int index;
    final JobLocation jobLocation;

    RangeChangeListener(MarkerClickListener markerListener, int index, JobLocation jobLocation) {
        this.markerListener = markerListener;
        this.index = index;
        this.jobLocation = jobLocation;
    }

    @Override
    public void onProgress(int progress) {
        // The popup's progress value is stored directly as the status that the save calls send.
        markerListener.activity.status = progress;
    }

    @Override
    public void onStopTracking(SeekBar seekBar) {
        markerListener.activity.baiduMap.clear();
        // This uses the same mapping as the activity's seek bar. With rangeStep 3, progress 40
        // gives (40 + 10) * 3 = 150 m, and zoom becomes 18 - 0.002 * 150 = 17.7.
        markerListener.activity.rangeRadius = (seekBar.getProgress() + 10) * markerListener.activity.rangeStep;
        float zoomLevel = (float) (18 - 0.002 * markerListener.activity.rangeRadius);
        MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(zoomLevel);
        markerListener.activity.baiduMap.animateMapStatus(zoomUpdate);

        if (markerListener.activity.rangeLabel != null) {
            markerListener.activity.rangeLabel.remove();
        }
        // updateLabelOnly is true, so showLocation redraws the site marker and circle without a
        // label. The label added below sits on the edited job location instead.
        markerListener.activity.showLocation(
                markerListener.activity.latitude,
                markerListener.activity.longitude,
                false,
                true
        );

        for (int i = 0; i < markerListener.activity.jobLocations.size(); i++) {
            if (i == index) {
                // Only the entry at index changes. refreshJobMarkers then draws its circle with
                // the new gpsRange.
                markerListener.activity.jobLocations.get(i).gpsRange = markerListener.activity.rangeRadius;
            }
        }

        // Clearing selectedIds removes the highlight and keeps refreshJobMarkers from starting its
        // reload retry.
        markerListener.activity.selectedIds = null;
        // For example, radius 150 shows a diameter of 300, and a non-positive radius shows a blank
        // label.
        String diameterText = markerListener.activity.rangeRadius > 0
                ? markerListener.activity.getResources().getString(R.string.diameter)
                + markerListener.activity.rangeRadius * 2
                + markerListener.activity.getResources().getString(R.string.metre)
                : " ";
        markerListener.activity.labelOptions.fontColor(Color.parseColor("#3794FF"))
                .text(diameterText)
                .position(new LatLng(jobLocation.bdLat, jobLocation.bdLng))
                .fontSize(AppUtils.dp2px(11.0F))
                .typeface(Typeface.SERIF)
                .rotate(0);
        markerListener.activity.rangeLabel = markerListener.activity.baiduMap.addOverlay(
                markerListener.activity.labelOptions
        );
        markerListener.activity.refreshJobMarkers();
    }

    @Override
    public void onPrevious() {
        // No dialog is shown when neither the radius nor the status has moved from what
        // MarkerClickListener captured.
        if (markerListener.activity.originalRange == markerListener.activity.rangeRadius
                && jobLocation.status == markerListener.activity.status) {
            return;
        }

        final CommonAlertDialog dialog = new CommonAlertDialog(markerListener.activity.context);
        String message;
        if (jobLocation.type == 1) {
            message = markerListener.activity.getString(R.string.loading_location) + jobLocation.name;
        } else {
            message = markerListener.activity.getString(R.string.unloading_location) + jobLocation.name;
        }
        message += markerListener.activity.getResources().getString(R.string.radius_has_been_modified);

        dialog.showDialog(
                message,
                markerListener.activity.getResources().getString(R.string.cancel),
                markerListener.activity.getResources().getString(R.string.save),
                new ConfirmCallback(this, dialog)
        );
    }

    @Override
    public void onNext() {
        // Saves immediately, like ConfirmCallback.onCancel. hasChanges makes the next hideProgress
        // reload instead of finishing.
        markerListener.activity.hasChanges = true;
        int type = markerListener.activity.clickedMarkerInfo.type;
        if (type == 1) {
            markerListener.activity.jobBiz.updateLocation(
                    jobLocation.id,
                    "",
                    "",
                    markerListener.activity.status,
                    jobLocation.bdLat,
                    jobLocation.bdLng,
                    markerListener.activity.rangeRadius,
                    "",
                    0
            );
        } else if (type == 2) {
            markerListener.activity.jobBiz.updateLocationDetail(
                    jobLocation.id,
                    "",
                    "",
                    markerListener.activity.status,
                    jobLocation.bdLat,
                    jobLocation.bdLng,
                    markerListener.activity.rangeRadius,
                    "",
                    0
            );
        }
    }
}
