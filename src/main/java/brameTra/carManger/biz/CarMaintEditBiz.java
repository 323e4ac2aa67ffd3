/*
 * Drives a car maintenance edit screen. It loads one record by the id the view supplies, marks a
 * car as maintained, and saves the edited form. Load and reset use the inherited requestObject
 * helper, while save uses requestObjectAsync. Each one shows a progress message first and hides it
 * in both outcomes.
 */
package brameTra.carManger.biz;

import android.content.Context;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.CarMaint;
import brameTra.carManger.view.CarMaintEditView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

import net.peldevia.bsms.R;

public class CarMaintEditBiz extends BaseDataLoader<CarMaint> {

    private CarMaintEditView view;
    private Context context;

    public CarMaintEditBiz(CarMaintEditView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 获取单个车辆保养信息
     */
    public void loadMaint() {
        HttpRequest net = RequestFactory.getCarMaintDetail(view.getId());
        view.showError(context.getString(R.string.querying));
        requestObject(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                view.hideLoading();
                view.showMsg(results);
                // Even a failed load calls onSubmitSuccess after showing the message; a successful
                // load calls onFinish after showing the record.
                view.onSubmitSuccess();
            }

            @Override
            public void onData(String results, Object bean) {
                view.hideLoading();
                // The bean is cast directly, so a non-null bean of any other type would throw
                // ClassCastException.
                CarMaint carMaint = (CarMaint) bean;
                view.showMaint(carMaint);
                view.onFinish();
            }
        });
    }

    /**
     * 重置车辆保养
     */
    public void resetMaint(int carKey) {
        HttpRequest net = RequestFactory.markMaintained(carKey);
        view.showError(context.getString(R.string.resetting));
        requestObject(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                view.hideLoading();
                view.showMsg(results);
            }

            @Override
            public void onData(String results, Object data) {
                view.hideLoading();
                view.showMsg(results);
                // On success the form is reset rather than the view closed.
                view.resetForm();
            }
        });
    }

    /**
     * 保存保养
     */
    public void saveMaint() {
        view.showError(context.getString(R.string.updating));
        // The form data is read after the progress message is shown.
        HttpRequest net = RequestFactory.updateCarMaint(view.getData());
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                view.hideLoading();
                view.showMsg(results);
            }

            @Override
            public void onData(String results, Object carMaint) {
                view.hideLoading();
                view.showMsg(results);
                view.close();
            }
        });
    }
}
