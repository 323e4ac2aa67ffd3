/*
 * Runs a maintenance-reminder screen: it loads a reminder's detail, saves edits, and resets a
 * reminder, each through a request built by ApiParams. Each call first shows a loading message
 * taken from string resources, and each callback hides it before making any other view call.
 * Errors go to showMsg with the server code; update and reset report success with code 0.
 */
package brameTra.carManger.biz;

import android.content.Context;

import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.scene.R;

import brameTra.base.BaseBiz;
import brameTra.carManger.model.CarMaint;
import brameTra.carManger.view.ICarMaintView;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

public class CarMaintBiz extends BaseBiz<CarMaint> {
    private ICarMaintView iView;
    /**
     * Used only to look up the loading-message strings.
     */
    private Context context;

    public CarMaintBiz(ICarMaintView iView, Context context) {
        this.iView = iView;
        this.context = context;
    }


    public void update() {
        iView.showLoading(context.getString(R.string.updating));
        // Sends whatever iView.getData() returns at call time, so the view must already hold the
        // edited reminder.
        Requset(ApiParams.getUpdateMaintRemind(iView.getData()), new OnPubCallBack() {
            @Override
            public void onSuccess(String result, Object data) {
                iView.hideLoading();
                iView.showMsg(0, result);
                iView.close();
            }

            @Override
            public void onError(int code, String error) {
                iView.hideLoading();
                iView.showMsg(code, error);
            }
        });
    }

    public void detail() {
        ApiRequest r = ApiParams.getMaintRemindDetail(iView.getId());
        iView.showLoading(context.getString(R.string.querying));
        RequestDetail(r, new OnPubCallBack() {
            @Override
            public void onSuccess(String result, Object data) {
                iView.hideLoading();
                // The payload is cast to CarMaint, so RequestDetail has to deliver that type for
                // this request.
                CarMaint c = (CarMaint) data;
                iView.setData(c);
                iView.success();
            }

            @Override
            public void onError(int code, String msg) {
                iView.hideLoading();
                iView.showMsg(code, msg);
                // error() is called after the message, so the view can react to a failed load.
                iView.error();
            }
        });
    }

    public void getReset(int id) {
        ApiRequest r = ApiParams.getRemind(id);
        iView.showLoading(context.getString(R.string.resetting));
        // The reset goes through RequestDetail, but the returned payload is ignored; the view only
        // shows the result text and is told to refresh its values.
        RequestDetail(r, new OnPubCallBack() {

            @Override
            public void onSuccess(String result, Object data) {
                iView.hideLoading();
                iView.showMsg(0, result);
                iView.updateValue();
            }

            @Override
            public void onError(int code, String msg) {
                iView.hideLoading();
                iView.showMsg(code, msg);

            }
        });
    }
}
