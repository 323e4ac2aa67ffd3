/*
 * Callbacks a track map screen receives from whatever loads its data. It receives a summary,
 * fences, history and track logs, job locations and track points. It also gives back the car key
 * through getCarKey and shows loading, warnings and messages.
 */
package brameTra.carManger.view;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.enclosure.model.HomeMapFence;

public interface TrackMapView {

    void showTrackSummary(String carNo, int todayMileage, int state,
                          int acc, Double lat, Double lng);

    void showFences(List<HomeMapFence> list);

    void showHistoryLogs(List<CarLbsLog> logs);

    String getCarKey();

    void showTrackLogs(List<CarLbsLog> lbsLogs);

    void showLoading();

    void showWarning(String alertMsg);

    void finishWithResult();

    void showMsg(String msg);

    void showJobLocations(List<JobLocation> locations);

    void showTrackPoints(List<LatLng> points);
}
