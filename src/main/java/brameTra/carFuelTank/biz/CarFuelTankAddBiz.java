/*
 * Sends a fuel-tank form to the server through requests built by ApiParams and reports results
 * back to an ICarFuelTankAdd view. Each method builds its request, often from iView.getData(),
 * runs it with the inherited Requset, and on completion shows the server message with code 0 for
 * success or the error code otherwise. The write calls show a loading indicator first and hide it
 * in both callbacks, then close or finish the screen on success. The recount call instead calls
 * secondApiStart on the view, while getReCountCurLitre and getDetail run without any loading
 * indicator.
 */
package brameTra.carFuelTank.biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.carFuelTank.model.CarFuelTank;
import brameTra.carFuelTank.view.ICarFuelTankAdd;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

public class CarFuelTankAddBiz extends BaseBiz {

    /**
     * Both the source of form data for requests and the target of every result; set once in the
     * constructor.
     */
    private ICarFuelTankAdd iView;

    public CarFuelTankAddBiz(ICarFuelTankAdd iView) {
        this.iView = iView;
    }

    /**
     * Creates one tank from the current form; on success the screen closes, on failure it stays
     * open with the error shown.
     */
    public void getAdd() {
        iView.showLoading("");
        ApiRequest cmd = ApiParams.getCarFuelTankAdd(iView.getData());
        Requset(cmd, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.close();
            }

            @Override
            public void onError(int errorCode, String errormessage) {
                iView.showMsg(errorCode, errormessage);
                iView.hideLoading();
            }
        });
    }

    /**
     * Deletes by server id; success calls finishApiActivity rather than close, unlike the add and
     * update paths.
     */
    public void deleteCarFuelTank(int id) {
        iView.showLoading("");
        ApiRequest cmd = ApiParams.deleteCarFuelTank(id);
        Requset(cmd, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.finishApiActivity();
            }

            @Override
            public void onError(int errorCode, String errormessage) {
                iView.hideLoading();
                iView.showMsg(errorCode, errormessage);
            }
        });
    }

    /**
     * Batch add: the list string is passed unchanged beside the form data, and the flow otherwise
     * matches getAdd.
     */
    public void getAddAll(String list) {
        iView.showLoading("");
        ApiRequest cmd = ApiParams.getCarFuelTankAllAdd(iView.getData(),list);
        Requset(cmd, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.close();
            }

            @Override
            public void onError(int errorCode, String errormessage) {
                iView.hideLoading();
                iView.showMsg(errorCode, errormessage);
            }
        });
    }

    /**
     * Same flow as getAddAll, but the request is a batch update of the form data and list.
     */
    public void getUpdateAll(String list) {
        iView.showLoading("");
        ApiRequest cmd = ApiParams.carFuelTankBatchUpdate(iView.getData(),list);
        Requset(cmd, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.close();
            }

            @Override
            public void onError(int errorCode, String errormessage) {
                iView.hideLoading();
                iView.showMsg(errorCode, errormessage);
            }
        });
    }

    /**
     * Updates the tank described by the current form; success closes the screen, failure leaves it
     * open.
     */
    public void getUpdate() {
        iView.showLoading("");
        ApiRequest cmd = ApiParams.getCarFuelTankUpdate(iView.getData());
        Requset(cmd, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.close();
            }

            @Override
            public void onError(int errorCode, String errormessage) {
                iView.hideLoading();
                iView.showMsg(errorCode, errormessage);
            }
        });
    }

    /**
     * Sends the last litre and voltage readings with the form; on success it calls secondApiStart
     * instead of closing, so the screen remains for a further step.
     */
    public void carFuelTankReCount(String lastLitre, String lastVoltage) {
        iView.showLoading("");
        ApiRequest cmd = ApiParams.carFuelTankReCount(iView.getData(), lastLitre, lastVoltage);
        Requset(cmd, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.secondApiStart();
            }

            @Override
            public void onError(int errorCode, String errormessage) {
                iView.hideLoading();
                iView.showMsg(errorCode, errormessage);
            }
        });
    }

    /**
     * Shows no loading indicator; success shows the message and calls finalClose, while failure
     * only shows the error.
     */
    public void getReCountCurLitre(String val1, String val2) {
        ApiRequest cmd = ApiParams.getReCountCurLitre(val1, val2);
        Requset(cmd, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                iView.showMsg(0, msg);
                iView.finalClose();
            }

            @Override
            public void onError(int errorCode, String errormessage) {
                iView.showMsg(errorCode, errormessage);
            }
        });
    }

    /**
     * Loads one tank by id and key, parses the result into a CarFuelTank and pushes it into the
     * view; errors are only shown.
     */
    public void getDetail(int id, String key) {
        ApiRequest cmd= ApiParams.getCarFuelTankDetail(id,key);
        Requset(cmd, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object result) {
                CarFuelTank model = JsonUtil.getResultData(result,CarFuelTank.class);
                iView.setData(model);
            }

            @Override
            public void onError(int errorCode, String errormessage) {
                iView.showMsg(errorCode, errormessage);
            }
        });
    }
}
