/*
 * Sends an add-standby-device request for the given device ID and reports the outcome to the view.
 * On error the message is shown as a toast. On success the info text is shown and the input is
 * cleared so another device can be entered.
 */
package brameTra.standbyEquipment.biz;

import brameTra.base.BaseDataLoader;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.standbyEquipment.model.StandbyEquipment;
import brameTra.standbyEquipment.view.StandbyEquipmentAddView;

public class StandbyEquipmentAddBiz extends BaseDataLoader<StandbyEquipment> {
    private final StandbyEquipmentAddView view;

    public StandbyEquipmentAddBiz(StandbyEquipmentAddView view) {
        this.view = view;
    }

    public void addEquipment(String deviceId)  {
        requestObjectAsync(RequestFactory.addStandby(deviceId), new DataCallback() {
            @Override
            public void onError(int code, String msg) {
                view.showToast(msg);
            }

            @Override
            public void onData(String info, Object result) {
                view.showToast(info);
                view.clearInput();
            }
        });
    }
}
