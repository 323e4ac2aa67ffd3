/*
 * View contract for a DeviceList list screen that also supplies keyword, mobile and car-number
 * inputs, handles item clicks and shows coded messages.
 */
package brameTra.device.view;

import brameTra.device.model.DeviceList;
import brameTra.view.IBaseListActivityView;

public interface IDeviceList extends IBaseListActivityView<DeviceList> {

    String getKeyword();

    String getMobile();

    String getCarNum();

    void onClickShow(DeviceList deviceList, int groupPosition);

    void showMsg(int code, String msg);
}
