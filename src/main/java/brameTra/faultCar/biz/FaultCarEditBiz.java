/*
 * Sends the save requests of the fault-vehicle edit form and reports each outcome to a MsgView.
 * Each method builds one request with RequestFactory, passes it to the inherited
 * requestObjectAsync, and handles the reply the same way. On success the server message is shown
 * and the view is closed. On error only the message is shown, so the user stays on the form and
 * can try again. The caller chooses which method runs.
 */
package brameTra.faultCar.biz;

import brameTra.base.BaseDataLoader;
import brameTra.faultCar.view.MsgView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

public class FaultCarEditBiz extends BaseDataLoader {

    /**
     * Receives every result. It is set once by the constructor, and each callback calls it
     * directly, so it must not be null.
     */
    private MsgView view;

    public FaultCarEditBiz(MsgView view) {
        this.view = view;
    }

     /**
      * The add variants carry no record id; the modify variants below pass the existing id as an
      * extra first argument.
      */
     public void addServiceVehicle(String vkey, int faultId, String remark, String startTime) {
        requestObjectAsync(RequestFactory.addFaultCarAzx(vkey, faultId, remark, startTime), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                view.showMsg(msg);
                view.close();
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showMsg(msg);
            }
        });
    }

    public void addProblemVehicle(String vkey, int faultId, String remark, String startTime) {
        requestObjectAsync(RequestFactory.addFaultCar(vkey, faultId, remark, startTime), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                view.showMsg(msg);
                view.close();
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showMsg(msg);
            }
        });
    }
     public void modifyServiceVehicle(int id, String vkey, int faultId, String remark, String startTime) {
        requestObjectAsync(RequestFactory.updateFaultCarAzx(id, vkey, faultId, remark, startTime), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                view.showMsg(msg);
                view.close();
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showMsg(msg);
            }
        });
    }

    public void modifyProblemVehicle(int id, String vkey, int faultId, String remark, String startTime) {
        requestObjectAsync(RequestFactory.updateFaultCarRecord(id, vkey, faultId, remark, startTime), new DataCallback() {
            @Override
            public void onData(String msg, Object data) {
                view.showMsg(msg);
                view.close();
            }

            @Override
            public void onError(int errorCode, String msg) {
                view.showMsg(msg);
            }
        });
    }

}
