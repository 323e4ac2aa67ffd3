package brameTra.carManger.view;

import java.util.List;

import brameTra.carManger.model.HomeTrack;
import brameTra.carManger.model.JobLocation;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.fix.model.RouteLineBean;
import brameTra.main.model.CarTitle;
import brameTra.view.IBaseListActivityView;

/**
 * 作业轨迹
 */

public interface ICarTrackView extends IBaseListActivityView<HomeTrack> {

    /**
     * Shows a message; the type selects how it is presented.
     */
    void showMsg(int type, String msg);

    /**
     * 设置首层地图显示区域范围
     * @param carDataList
     */
    void setFirstMapRange(List<HomeTrack> carDataList);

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

    /**
     * 设置电子围栏集合
     * @param FenceList
     */
    void setFenceList(List<HomeMapFence> FenceList);

    /**
     * Asks the view to fetch its rate value.
     */
    void getRate();

    /**
     * 获取是否第一次进来
     * @return
     */
    boolean getIs1st();

    /**
     * 设置集团信息
     * @param groupName
     * @param groupId
     * @param carCount
     * @param officeNum
     * @param tripNum
     * @param dutyNum
     */
    void setCarGroupInfo(String groupName, String groupId, int carCount, int officeNum, int tripNum, int dutyNum);

    /**
     * Receives the summary title for the current group.
     */
    void Summary(CarTitle carTitle);
}
