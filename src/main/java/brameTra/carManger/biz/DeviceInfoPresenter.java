/*
 * Fetches one device's details by car number key and passes them to an IDeviceInfo view.
 */
package brameTra.carManger.biz;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.DiviceInfo;
import brameTra.carManger.model.IDeviceInfo;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

public class DeviceInfoPresenter extends BaseDataLoader<DiviceInfo> {

    private IDeviceInfo deviceInfoView;

    public DeviceInfoPresenter(IDeviceInfo iDeviceInfo){
        this.deviceInfoView=iDeviceInfo;
    }

    public void loadDeviceInfo(String carNumKey){

        // Uses requestObject, not requestObjectAsync, and casts the result straight to DiviceInfo;
        // errors are ignored, so the view gets no call on failure.
        requestObject(RequestFactory.getDeviceInfo(carNumKey), new DataCallback() {
            @Override
            public void onData(String msg, Object dataObject) {
                DiviceInfo diviceInfo=(DiviceInfo) dataObject;
                deviceInfoView.setResults(diviceInfo);
            }

            @Override
            public void onError(int statusCode, String msg) {
            }
        });
    }
}
