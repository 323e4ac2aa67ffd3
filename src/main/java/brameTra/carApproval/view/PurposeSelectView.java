/*
 * List view for purpose choices that also shows progress and text messages.
 */
package brameTra.carApproval.view;

import brameTra.carApproval.model.PurposeSelect;
import brameTra.view.ListDataView;

public interface PurposeSelectView extends ListDataView<PurposeSelect> {
    /**
     * 加载中
     */
    void showProgress();

    void showMsg(String msg);
}
