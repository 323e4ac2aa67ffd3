/*
 * Opens a popup for a tapped map marker by parsing the JSON title the activity wrote on it. Job
 * location markers (types 1 and 2) open the range popup, with a RangeChangeListener bound to that
 * location. Trace stop markers (type 3) open a stay-time popup. The parsed title stays on the
 * activity so later save calls know the marker type.
 */
package brameTra.view;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Projection;

import brameTra.carManger.model.JobLocation;
import brameTra.carManger.util.BaiduMarkCodec;
import brameTra.widget.StayTimePopup;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final LoadingLocationSelectActivity activity;

    MarkerClickListener(LoadingLocationSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Projection projection = activity.baiduMap.getProjection();
        // The marker's screen point anchors the popup, shifted left by half the last job marker's
        // width and down by its height.
        Point point = projection.toScreenLocation(marker.getPosition());
        int left = point.x;
        int top = point.y;

        String markerTitle = marker.getTitle();
        if (markerTitle == null || markerTitle.equals("")) {
            return false;
        }

        activity.clickedMarkerInfo = BaiduMarkCodec.parseMark(markerTitle);
        if (activity.clickedMarkerInfo == null) {
            return false;
        }

        int position = activity.clickedMarkerInfo.postion;
        if (activity.clickedMarkerInfo.type == 2 || activity.clickedMarkerInfo.type == 1) {
            // position is the index refreshJobMarkers wrote into the title. It matches
            // jobLocations only while that list is the one the markers were drawn from.
            JobLocation jobLocation = activity.jobLocations.get(position);
            // These values are snapshots that RangeChangeListener.onPrevious compares against to
            // detect a change.
            activity.originalRange = jobLocation.gpsRange;
            activity.status = jobLocation.status;
            activity.rangeRadius = jobLocation.gpsRange;
            activity.jobPopup.show(
                    activity.clickedMarkerInfo.type,
                    activity.jobLocations.get(position).status,
                    activity.rangeRadius,
                    jobLocation.name,
                    left - activity.markerWidth / 2,
                    top + activity.markerHeight,
                    new RangeChangeListener(this, position, jobLocation)
            );
        } else if (activity.clickedMarkerInfo.type == 3) {
            new StayTimePopup(activity.context).show(
                    activity.traceList.get(position).toTime,
                    activity.traceList.get(position).stopTimes,
                    left - activity.markerWidth / 2,
                    top + activity.markerHeight
            );
        }

        return false;
    }
}
