/*
 * View contract driven by SwitchEnterprisePopBiz: list methods from the base interface plus
 * loading, messages, a list refresh after a failed switch, and dismissal.
 */
package brameTra.main.view;

import brameTra.main.model.SwitchCompanyInfo;
import brameTra.view.IBaseListActivityView;

public interface ISwitchEnterprisePop extends IBaseListActivityView<SwitchCompanyInfo> {
    void refreshList();

    void dismiss();

    void showLoading(String msg);

    void hideLoading();

    void showMsg(int code, String msg);
}
