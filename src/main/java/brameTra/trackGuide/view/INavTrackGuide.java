/*
 * Receives a status message with its code, a list of job locations and a list of Baidu map
 * coordinates to display.
 */
package brameTra.trackGuide.view;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.carManger.model.JobLocation;

public interface INavTrackGuide {
    void showMsg(int what, String msg);
    void setJobLocation(List<JobLocation> jobLocations);
    void setPoints(List<LatLng> points);
}
