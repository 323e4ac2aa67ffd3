/*
 * Sends each car-approval request built by RequestFactory through the inherited requestObject and
 * turns the callback into calls on the ApprovalView given at construction. Submitting, editing and
 * auditing close the view on success, and loading a detail hands the parsed CarApproval to the
 * view. The status-changing request in delete leaves the view open and shows the server message.
 * Only submit and loadDetail forward the numeric status on error; the rest show just the error
 * text.
 */
package brameTra.carApproval.biz;

import brameTra.base.BaseDataLoader;
import brameTra.carApproval.model.CarApproval;
import brameTra.carApproval.view.ApprovalView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

public class CarApprovalEditBiz extends BaseDataLoader<CarApproval> {
    /**
     * Set once in the constructor and used by every callback, so a null view would only fail when
     * a response arrives.
     */
    private ApprovalView view;

    public CarApprovalEditBiz(ApprovalView view) {
        this.view = view;
    }

    /**
     * 提交用车申请
     */
    public void submit(int driverId, String startTime, String endTime, String purpose, int carId, String applyTo) {
        requestObject(RequestFactory.addCarApproval(driverId, startTime, endTime, purpose, carId, applyTo), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                view.close();
            }

            @Override
            public void onError(int status, String error) {
                view.showStatus(status,error);
            }
        });
    }

    //加载数据
    public void loadDetail(int id) {
        requestObject(RequestFactory.getCarApprovalDetail(id), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                // The cast assumes the loader delivers a CarApproval for this request; any other
                // object throws ClassCastException here.
                CarApproval approve = (CarApproval) data;
                view.showApprovalResult(approve);
            }

            @Override
            public void onError(int status, String error) {
                view.showStatus(status,error);
            }
        });
    }


    public void delete(int source, int operation) {
        requestObject(RequestFactory.updateCarApproval(source, operation), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                // Success keeps the screen open: the loading state is shown and then the server's
                // message, without closing.
                view.showLoading();
                view.showMsg(msg);
            }

            @Override
            public void onError(int status, String error) {
                view.showMsg(error);

            }
        });
    }

    //用车申请单修改
    public void update(int source, int driverId, String startTime, String endTime, String purpose, int carId, String applyTo) {
        requestObject(RequestFactory.updateCarApprovalRecord(source, driverId, startTime, endTime,purpose, carId, applyTo), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                view.close();
            }

            @Override
            public void onError(int status, String error) {
                view.showMsg(error);
            }
        });
    }

    //      审核
    public void audit(int source, String field, String fieldValue, String value, String pt, String basis, int conditon, String remark) {
        requestObject(RequestFactory.updateCarApprovalInfo(source, field, fieldValue, value, pt, basis, conditon, remark), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                // The view is closed before the message is shown, so showMsg runs on an already
                // closed view.
                view.close();
                view.showMsg(msg);
            }

            @Override
            public void onError(int status, String error) {
                view.showMsg(error);
            }
        });
    }
}
