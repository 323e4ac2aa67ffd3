/*
 * Callbacks for a map screen: loading show and hide, a coded toast, one MyEnclosure to display and
 * a list of HomeTrack entries for cars.
 */
package brameTra.enclosure.view;

import java.util.List;

import brameTra.carManger.model.HomeTrack;
import brameTra.enclosure.model.MyEnclosure;

/**
 *  围栏监控页面接口
 *
 */
public interface IEnclosureMonitoringMapView  {
    /**
     * 显示进度
     */
    void showLoading(String msg);

    /**
     * 隐藏进度
     */
    void hideLoading();

    void setEnclosure(MyEnclosure enclosure);

    void showToast(int code, String msg);


    void setCarsData(List<HomeTrack> data);

}
