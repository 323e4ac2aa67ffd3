/*
 * Display contract for a car approval screen: result, loading, status, messages and closing.
 */
package brameTra.carApproval.view;

import brameTra.carApproval.model.CarApproval;

public interface ApprovalView {
    void showApprovalResult(CarApproval approval);

    void showLoading();

    void close();

    void showStatus(int key, String status);

    void showMsg(String msg);
}
