/*
 * Callbacks a job location screen implements so its data source can push track logs, LBS logs, job
 * locations and route points as LatLng lists, set its text fields, and hide its progress and
 * loading indicators.
 */
package brameTra.jobManger.view;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;

public interface JobLocationView {
    void showTrackLogs(List<CarLbsLog> logs);

    void showInfo(String info);

    void drawRoute(List<LatLng> points);

    void showDriverName(String driverName);

    void showJobLocations(List<JobLocation> locations);

    void hideProgress();

    void showMsg(String msg);

    void showLbsLogs(List<CarLbsLog> lbsLogs);

    void showStartTime(String startTime);

    void showStatus(String status);

    void showAddress(String addr);

    void hideLoading();
}
