package brameTra.carManger.view;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

import brameTra.carManger.model.CarLbsLog;
import brameTra.carManger.model.JobLocation;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.fix.model.LineVideoBean;
import brameTra.fix.model.RouteLineBean;

/**
 * 作业轨迹
 */

public interface ICarTrackLogView {

    /**
     * Called when the track query completes.
     */
    void success();

    /**
     * 设置停车日志
     * @param logs
     */
    void setCarLbsLogs(List<CarLbsLog> logs);

    /**
     * Loading indicator pair; hideLoading should follow every showLoading.
     */
    void showLoading(String msg);

    void hideLoading();

    /**
     * Shows a message; the type selects how it is presented.
     */
    void showMsg(int type, String msg);

    /**
     * 查询历史轨迹
     */
    void queryByDate();

    /**
     * 设置标题
     */
    void setTitle();

    /**
     * 获取车牌号
     */
    String getCarNum();

    /**
     * 获取查询日期
     * @return
     */
    String getQueryDate();

    /**
     * 设置停车日志
     * @param stopLogs
     */
    void setStopLogs(List<CarLbsLog> stopLogs);

    /**
     * 设置轨迹点的集合
     * @param points
     */
    void setPoints(List<LatLng> points);

    /**
     * 设置车辆信息
     * @param carNum
     * @param gpsTime
     * @param direction
     * @param speed
     * @param timeDurationTotal
     * @param mileageTotal
     * @param AvgSpeedTotal
     */
    void setCarInfo(String carNum, String gpsTime, int direction, int speed, Double timeDurationTotal, Double mileageTotal, Double AvgSpeedTotal);

    /**
     * 获取电子围栏集合
     * @param fenceList
     */
    void setFenceList(List<HomeMapFence> fenceList);

    /**
     * 显示时间选择框
     * */
    void dialogNotice(String date, List<LineVideoBean> lineVideoBeans);

    /**
     * 设置基站集合
     * @param jobLocationList
     */
    void setJobLocation(List<JobLocation> jobLocationList);

    /**
     * 设置截车线
     * @param routeLineList
     */
    void setRouteLineList(List<RouteLineBean> routeLineList);

    //分享数据
    void setShareUrl(String url);
    //设置预约状态
    void setStorageDelayInfo(int deliveryStatus ,String processDate ,int processState, int appointmentNum);
}
