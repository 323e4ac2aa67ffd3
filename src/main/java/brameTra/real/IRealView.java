/*
 * Callbacks through which the real-time location logic hands the screen a car track, a share link,
 * fences, route lines and one region's detail.
 */
package brameTra.real;

import java.util.List;

import brameTra.carManger.model.CarTrack;
import brameTra.enclosure.model.AreaDetail;
import brameTra.enclosure.model.HomeMapFence;
import brameTra.fix.model.RouteLineBean;

/**
 * Description:实时定位
 */

public interface IRealView  {
    void setNewData(CarTrack resultData);

    void setShareUrl(String url);

    void setFenceList(List<HomeMapFence> homeMapFences);

    void setRouteLineList(List<RouteLineBean> routeLineBeans);

    void regionsSuccess(AreaDetail resultData);
}
