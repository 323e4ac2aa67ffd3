/*
 * Loads, creates and updates a single car for an edit screen, sending each request through the
 * inherited requestObjectAsync helper and reporting back through CarEditView. saveCar picks add or
 * update by whether the car key is empty. Both of those read the form through view.getData() and
 * close the view only on success. queryCar fills the form from the detail response, including a
 * status flag and an optional default group taken from its extraInfo object. Every request shows a
 * progress message first and hides it in both callbacks.
 */
package brameTra.carManger.biz;

import android.content.Context;
import android.text.TextUtils;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.model.Car;
import brameTra.carManger.model.DefaultCarGroup;
import brameTra.carManger.view.CarEditView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

import org.json.JSONObject;

public class CarEditBiz extends BaseDataLoader<Car> {

    private CarEditView view;
    private Context context;

    public CarEditBiz(CarEditView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 添加车辆逻辑
     */
    private void addCar() {
        // The request is built from the form before the progress message appears; updateCar does
        // these two steps in the opposite order.
        HttpRequest net = RequestFactory.addCar(view.getData());
        view.showError(context.getString(R.string.adding));
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                view.hideLoading();
                // On failure the server message is shown and the view is not closed.
                view.showMsg(results);
            }

            @Override
            public void onData(String results, Object bean) {
                view.hideLoading();
                view.showMsg(results);
                view.close();
            }
        });
    }

    /**
     * 更新车辆信息
     */
    private void updateCar() {
        view.showError(context.getString(R.string.updating));
        HttpRequest net = RequestFactory.updateCarInfo(view.getData());
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                view.hideLoading();
                view.showMsg(results);
            }

            @Override
            public void onData(String results, Object bean) {
                view.hideLoading();
                view.showMsg(results);
                view.close();
            }
        });
    }

    /**
     * 查询车辆信息
     */
    public void queryCar(String carKey) {
        HttpRequest net = RequestFactory.getCarInfoDetail(carKey);
        view.showError(context.getString(R.string.querying));
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                view.hideLoading();
                view.showMsg(results);
            }

            @Override
            public void onData(String results, Object data) {
                view.hideLoading();
                // The car and the extraInfo fields are both read from the same payload; extraInfo
                // is looked up in the payload's string form.
                Car car = JsonUtils.fromJson(data, Car.class);
                JSONObject json = JsonUtils.getJsonObject(data.toString(), "extraInfo");
                int isShowDuc = JsonUtils.getInt(json, "isShowDuc");
                int defaultGroupId = JsonUtils.getInt(json, "defaultGroupId");
                String defaultGroupName = JsonUtils.getString(json, "defaultGroupName");
                view.showStatus(isShowDuc);
                view.showCar(car);
                // A default group is shown only when its id is positive and its name is non-empty.
                // For example, id 0 or a blank name leaves the default group display untouched.
                if (defaultGroupId > 0 && !TextUtils.isEmpty(defaultGroupName)) {
                    DefaultCarGroup defaultCarGroup = new DefaultCarGroup();
                    defaultCarGroup.defaultGroupId = defaultGroupId;
                    defaultCarGroup.defaultGroupName = defaultGroupName;
                    view.showDefaultGroup(defaultCarGroup);
                }
            }
        });
    }

    /**
     * 根据车辆id 来决定 添加 or 更新车辆
     *
     * @param carKey 车辆id
     */
    public void saveCar(String carKey) {
        // TextUtils.isEmpty is true for both null and "", so either one routes to addCar; any
        // other key routes to updateCar.
        if (TextUtils.isEmpty(carKey))
            addCar();
        else
            updateCar();
    }
}
