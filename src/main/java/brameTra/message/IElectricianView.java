/*
 * List view contract for UPS power logs that also accepts the extraInfo block ElectricianBiz
 * parses from each successful response.
 */
package brameTra.message;

import com.dorrora.common.model.CommonExtraInfoBean;

import brameTra.message.model.CarUpsLog;
import brameTra.view.IBaseListActivityView;

public interface IElectricianView extends IBaseListActivityView<CarUpsLog> {
    void setExtraInfo(CommonExtraInfoBean extraInfoBean);
}
