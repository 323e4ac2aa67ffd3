/*
 * Extends the list contract with the search filters and message display used by DeviceListBiz, and
 * the group toggling called by DeviceListAdapter.
 */
package brameTra.device.view;

import brameTra.device.model.DeviceList;
import brameTra.view.ListDataView;

public interface DeviceListView extends ListDataView<DeviceList>
{

    String getTelNum();

    String getCarNum();

    String getSearchDeviceId();

    void toggleGroup(DeviceList device,int groupPosition);

    void showMsg(String msg);
}
