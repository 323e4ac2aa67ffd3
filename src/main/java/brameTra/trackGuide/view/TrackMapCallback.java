package brameTra.trackGuide.view;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.carManger.model.JobLocation;

/**
 * Callbacks a map screen fills in to draw job locations and map track points and to show messages.
 */
public interface TrackMapCallback {

	void showJobLocations(List<JobLocation> list);

	void showTrackPoints(List<LatLng> list);

	void showMsg(String msg);

}
