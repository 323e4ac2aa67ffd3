/*
 * Pages devices from the server into a DeviceListView. Each call builds a list request from the
 * inherited page counter successCount and the view's phone, plate and device id filters. The
 * callback then passes the result and items back to the view.
 */
package brameTra.device.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.device.model.DeviceList;
import brameTra.device.view.DeviceListView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;

public class DeviceListBiz extends BaseDataLoader<DeviceList>
{
    private DeviceListView view;
    public DeviceListBiz(DeviceListView view)
    {
        this.view = view;
    }

    public void loadDevices(ALVActionType type)
    {
        // A refresh resets the counter to 1 so the query restarts from the first page, while
        // onLoad keeps the current value.
        if (type == ALVActionType.onRefresh)
        {
            this.successCount = 1;
        }
        requestRefreshList(
            RequestFactory.getGpsList(successCount, view.getTelNum(), view.getCarNum(), view.getSearchDeviceId()),
            type, view.getItems(), new ListLoadCallback()
            {
                @Override
                public <T> void onListLoaded(List<T> list, int endMark, Object obj)
                {

                    // Unlike the template loader, a null list is not filtered out here.
                    view.onLoadResult(true, endMark);
                    view.setItems((List) list);
                    view.notifyChanged();
                }

                @Override
                public void onError(int errNo, String msg)
                {
                    view.onLoadResult(false, 0);
                    view.showMsg(msg);

                }
            });
    }
}
