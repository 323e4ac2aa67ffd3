/*
 * Contract for a list screen of car running detail rows that can also receive one block of extra
 * detail information.
 */
package brameTra.carRunning.view;

import brameTra.carRunning.model.CarRunningDetail;
import brameTra.carRunning.model.CarRunningDetailExtraInfo;
import brameTra.view.IBaseListActivityView;

public interface ICarRunningDetailView extends IBaseListActivityView<CarRunningDetail> {

    void setCarDetailInfo(CarRunningDetailExtraInfo extraInfo);
}
