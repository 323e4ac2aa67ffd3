/*
 * Sends car-approval requests to create, edit, decide on, board and return a car, each through
 * RequestDetail, and reports the outcome to an ICarApprovalAdd view. Every write call first shows
 * a loading indicator, and both of its callbacks hide it again. On success a call either closes
 * the view or calls success, usually with the server message shown under code 0. Failures go to
 * showMsg, except in getAdd and getDetail, which use error. getDetail loads one approval without a
 * loading indicator and passes it to setData.
 */
package brameTra.carApproval.biz;

import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.carApproval.model.CarApproval;
import brameTra.carApproval.view.ICarApprovalAdd;
import brameTra.http.ApiParams;

public class CarApprovalAddBiz extends BaseBiz<CarApproval> {
    private ICarApprovalAdd iView;

    public CarApprovalAddBiz(ICarApprovalAdd iView) {
        this.iView = iView;
    }

    /**
     * Full edit of an existing approval, sending route, times, passengers, coordinates and funding
     * fields to ApiParams.getCarApprovalUpdate. On success the view only closes and the server
     * message is not shown.
     */
    public void getUpdate(String approvalId, String carNum, int carId, int purposeId, String purpose, String startTime, String endTime,
                          int passengerNum, String passengerName, String passengerMobile, String destination,
                          double beginLongitude, double beginLatitude, double endLongitude, double endLatitude,
                          String startAddress, int fundTypeId, int fundId, int carLevel
    ) {
        iView.showLoading("");
        RequestDetail(ApiParams.getCarApprovalUpdate(approvalId, carNum, carId, purposeId, purpose, startTime, endTime,
                                                     passengerNum, passengerName, passengerMobile, destination,
                                                     beginLongitude, beginLatitude, endLongitude, endLatitude,
                                                     startAddress, fundTypeId, fundId, carLevel),
                      new OnPubCallBack() {
                          @Override
                          public void onSuccess(String msg, Object obj) {
                              iView.hideLoading();
                              iView.close();
                          }

                          @Override
                          public void onError(int code, String msg) {
                              iView.hideLoading();
                              iView.showMsg(code,msg);
                          }
                      });
    }

    /**
     * Overload that updates driver, phone, arrival time, password and passenger details for an
     * approval id. It closes the view, then shows the server message with code 0.
     */
    public void getUpdate(int id, String carNum, String driver, String phone, String arrivalTime, String password, int passengerNum, String passengerPhone) {
        iView.showLoading("");
        RequestDetail(ApiParams.getCarApprovalUpdate(id, carNum, driver, phone, arrivalTime, password, passengerNum, passengerPhone),
                      new OnPubCallBack() {
                          @Override
                          public void onSuccess(String msg, Object obj) {
                              iView.hideLoading();
                              iView.close();
                              iView.showMsg(0,msg);
                          }

                          @Override
                          public void onError(int code, String msg) {
                              iView.hideLoading();
                              iView.showMsg(code,msg);
                          }
                      });
    }


    /**
     * Sends a decision, approvalResult plus a reason. On success the view's success runs before
     * the message is shown.
     */
    public void getUpdate(int approvalId, int approvalResult, String reason) {
        iView.showLoading("");
        RequestDetail(ApiParams.getCarApprovalUpdate(approvalId, approvalResult,reason), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.success();
                iView.showMsg(0,msg);
            }

            @Override
            public void onError(int code, String msg) {
                iView.hideLoading();
                iView.showMsg(code,msg);
            }
        });
    }

    /**
     * Java chooses between overloads by argument count: two ints land here, and two ints plus a
     * String land on the decision overload above.
     */
    public void getUpdate(int approvalId, int operatorType) {
        iView.showLoading("");
        RequestDetail(ApiParams.getCarApprovalUpdate(approvalId, operatorType), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.success();
                iView.showMsg(0,msg);
            }

            @Override
            public void onError(int code, String msg) {
                iView.hideLoading();
                iView.showMsg(code,msg);
            }
        });
    }

    /**
     * 确认上下车
     */
    public void makeSureGetInCar(int approvalId, int operatorType) {
        iView.showLoading("");
        // Unlike the getUpdate overloads, this shows the message first and calls success after it.
        RequestDetail(ApiParams.makeSureGetInCar(approvalId, operatorType),
                      new OnPubCallBack() {
                          @Override
                          public void onSuccess(String msg, Object obj) {
                              iView.hideLoading();
                              iView.showMsg(0,msg);
                              iView.success();
                          }

                          @Override
                          public void onError(int code, String msg) {
                              iView.hideLoading();
                              iView.showMsg(code,msg);
                          }
                      });
    }

    /**
     * 确认还车
     */
    public void carApprovalReturn (int approvalId, int operatorType, String lastMileage) {
        iView.showLoading("");
        // lastMileage is forwarded as the caller's string, without parsing, together with the
        // operator type.
        RequestDetail(ApiParams.carApprovalReturn(approvalId, operatorType,lastMileage),
                      new OnPubCallBack() {
                          @Override
                          public void onSuccess(String msg, Object obj) {
                              iView.hideLoading();
                              iView.showMsg(0,msg);
                              iView.success();
                          }

                          @Override
                          public void onError(int code, String msg) {
                              iView.hideLoading();
                              iView.showMsg(code,msg);
                          }
                      });
    }

    /**
     * Creates a new approval. On success the view closes without showing a message, and failures
     * go to error instead of showMsg.
     */
    public void getAdd(String carNum, String destination, int carId, String driverCatalog, String beginTime, int UserTerminalid, String endTime,
                       String driverPhone, String startAddress, double beginLongitude, double beginLatitude, double endLongitude, double endLatitude,
                       String endAddress, String applicable, int fundtypeId, int fundId, int carLevel
    ) {
        iView.showLoading("");
        RequestDetail(ApiParams.getCarApprovalAdd(
                carNum, destination, carId, driverCatalog, beginTime, UserTerminalid, endTime,
                driverPhone,startAddress, beginLongitude, beginLatitude, endLongitude, endLatitude,
                endAddress, applicable, fundtypeId, fundId,carLevel
        ), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.close();
            }

            @Override
            public void onError(int code, String msg) {
                iView.hideLoading();
                iView.error(code,msg);
            }
        });
    }

    public void getDetail(int id) {
        RequestDetail(ApiParams.getCarApprovalDetail(id), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                // The callback object is cast straight to CarApproval before it is passed to
                // setData.
                CarApproval model=(CarApproval)obj;
                iView.setData(model);
            }

            @Override
            public void onError(int code, String msg) {
                iView.error(code,msg);
            }
        });
    }
}
