/*
 * Sensor device screen contract, implemented by SensorVideoSettingActivity, where setData only
 * replaces the list and notifyData then redraws it.
 */
package brameTra.carManger.view;

import java.util.List;

import brameTra.carManger.model.SensorDeviceInfo;
import brameTra.view.IBaseActivityView;

/**
 *车辆-传感器-设备详情
 */

public interface ISensorDeviceView extends IBaseActivityView {
    void setData(List<SensorDeviceInfo.DeviceInfo> datas);

    void close();

    void notifyData();
}
