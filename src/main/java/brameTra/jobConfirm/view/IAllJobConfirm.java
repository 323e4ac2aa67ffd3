/*
 * View contract for a list of AllJobConfirm items. It supplies a date, accepts extra car info, and
 * shows or hides a loading message.
 */
package brameTra.jobConfirm.view;

import brameTra.jobConfirm.model.AllJobConfirm;
import brameTra.jobConfirm.model.AllJobConfirmExtraInfo;
import brameTra.view.IBaseListActivityView;

public interface IAllJobConfirm extends IBaseListActivityView<AllJobConfirm> {

    String getDate();

    void setCarInfo(AllJobConfirmExtraInfo carInfo);

    void showLoading(String msg);

    void hideLoading();
}
