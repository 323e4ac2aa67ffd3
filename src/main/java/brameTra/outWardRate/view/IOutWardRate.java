/*
 * View contract for the outward rate list, adding a setter for the extra car information.
 */
package brameTra.outWardRate.view;

import brameTra.outWardRate.model.OutWardRate;
import brameTra.outWardRate.model.OutWardRategetExtraInfo;
import brameTra.view.IBaseListActivityView;

public interface IOutWardRate extends IBaseListActivityView<OutWardRate> {
    void setCarInfo(OutWardRategetExtraInfo outWardRategetExtraInfo);
}
