/*
 * Callbacks a screen implements to show loading, messages, errors and success, close itself,
 * receive a CarApproval and update button text.
 */
package brameTra.carApproval.view;

import brameTra.carApproval.model.CarApproval;

public interface ICarApprovalAdd {

    void showLoading(String msg);

    void hideLoading();

    void showMsg(int code, String msg);

    void error(int code, String msg);

    void success();

    void close();

    void setData(CarApproval approval);

    void setBtnDes();
}
