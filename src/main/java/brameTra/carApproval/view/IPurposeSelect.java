/*
 * List view callbacks for PurposeSelect items, plus loading indicator, message and success
 * signals.
 */
package brameTra.carApproval.view;

import brameTra.carApproval.model.PurposeSelect;
import brameTra.view.IBaseListActivityView;

public interface IPurposeSelect extends IBaseListActivityView<PurposeSelect> {

    void showLoading(String msg);

    void hideLoading();

    void showMsg(int code, String msg);

    void success();

}
