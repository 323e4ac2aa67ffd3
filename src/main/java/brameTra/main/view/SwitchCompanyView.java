/*
 * List contract for SwitchCompanyInfo items that can also dismiss, show loading and show a
 * message.
 */
package brameTra.main.view;

import brameTra.main.model.SwitchCompanyInfo;
import brameTra.view.BaseListView;

public interface SwitchCompanyView extends BaseListView<SwitchCompanyInfo> {
    public void dismiss();
    public void showLoading();
    public void showMsg(String msg);
}
