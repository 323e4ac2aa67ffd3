/*
 * Fault-car list screen contract: the base list view for FaultCarList items plus loading, keyword,
 * toast and success hooks.
 */
package brameTra.faultCar.view;

import brameTra.faultCar.model.FaultCarList;
import brameTra.view.IBaseListActivityView;

public interface IFaultCarList extends IBaseListActivityView<FaultCarList> {

    void hideLoading();

    String getKeyword();

    void showToast(String msg);

    void success();

    void showLoading(String msg);
}
