/*
 * Sends fault-car add and update requests through the inherited Requset helper and reports each
 * outcome to the IFaultCar view held from the constructor. Each method builds its request with
 * ApiParams and hands an anonymous OnPubCallBack that shows the server message and closes the view
 * on success, or shows the error code and message on failure. Only getAddFaultCar and
 * getUpdateFaultCar show the loading indicator before sending and hide it in both callbacks. The
 * two Azx variants skip the indicator entirely.
 */
package brameTra.faultCar.biz;

import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.faultCar.view.IFaultCar;
import brameTra.http.ApiParams;

public class FaultCarBiz extends BaseBiz {

    /**
     * Receives every callback from all four requests; it is set only in the constructor.
     */
    private IFaultCar iView;

    public FaultCarBiz(IFaultCar iView) {

        this.iView = iView;
    }

    public void getAddFaultCar(String vid, int faultId, String memo, String imgs) {

        // Shown before the request is sent, so both callbacks must hide it or it stays on screen.
        iView.showLoading("");

        Requset(ApiParams.getFaultCar(vid, faultId, memo, imgs), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object model) {
                // Success is always reported with code 0; the view is closed before the indicator
                // is hidden.
                iView.showMsg(0, msg);
                iView.close();
                iView.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                // The server's code is passed through unchanged and the view is not closed, so the
                // screen stays open after a failure.
                iView.showMsg(code, msg);
                iView.hideLoading();
            }
        });
    }

    public void getUpdateFaultCar(int id, String vid, int faultId, String memo, String imgs) {

        iView.showLoading("");

        Requset(ApiParams.getUpdateFaultCar(id, vid, faultId, memo, imgs), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object model) {
                iView.showMsg(0, msg);
                iView.close();
                iView.hideLoading();
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code, msg);
                iView.hideLoading();
            }
        });
    }

    public void getAddAzxFaultCar(String strIDs, int type, String memo, String url) {
        // No loading indicator is shown here, so neither callback hides one.
        Requset(ApiParams.getAzxFaultCar(strIDs, type, memo, url), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object model) {
                iView.showMsg(0, msg);
                iView.close();
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code, msg);
            }
        });
    }

    public void getUpdateAzxFaultCar(int id, String strIDs, int faultId, String memo, String url) {
        // Same callback pattern as getAddAzxFaultCar, without a loading indicator.
        Requset(ApiParams.getUpdateAzxFaultCar(id, strIDs, faultId, memo, url), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object model) {
                iView.showMsg(0, msg);
                iView.close();
            }

            @Override
            public void onError(int code, String msg) {
                iView.showMsg(code, msg);
            }
        });
    }
}
