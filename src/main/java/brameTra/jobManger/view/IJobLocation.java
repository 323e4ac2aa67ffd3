/*
 * Callbacks for a job location map screen, which receives location data, route lines, converted
 * track points, track logs and stop logs, along with prompts, loading state and confirmations. In
 * the code shown, LoadingTrackBiz calls only the track, stop, loading and message methods.
 */
package brameTra.jobManger.view;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.fix.model.RouteLineBean;

public interface IJobLocation {


    void setDatas(List<JobLocation> model);

    void setExitsSiteIds(String exitsSiteIds);

    void setUserConfirmMsg(String userConfirmMsg);

    void setRouteLineList(List<RouteLineBean> routeLines);

    /**
     * LoadingTrackBiz passes points that are already converted, with no entry for logs whose
     * conversion failed.
     */
    void setPoints(List<LatLng> points);

    void setCarLbsLogs(List<CarLbsLog> carLbsLogs);

    void setStopLogs(List<CarLbsLog> stopLogs);

    void showMsg(int code, String msg);

    void onContinuedPoint(Integer integer);

    void onSuccess();

    void onModifyPointName();

    void showShortMsg(String warnMsg);

    void showLoading(String data);

    void hideLoading();

    void showOverlapSure();

    void showCloseConfirmSure(String userConfirmMsg);

    void showInfoMsg(String message);
}
