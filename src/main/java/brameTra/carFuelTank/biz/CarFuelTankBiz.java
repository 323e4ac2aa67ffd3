/*
 * Sends the tank form held by the view to the server to create (save) or update (submit) a record,
 * and fetches one record by id to fill the form (loadTank). The view's data is read when each
 * request starts, and every result or error is reported back through the view.
 */
package brameTra.carFuelTank.biz;

import brameTra.base.BaseDataLoader;
import brameTra.carFuelTank.model.CarFuelTank;
import brameTra.carFuelTank.view.CarFuelTankView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.utils.JsonUtils;

/**
 * 文件名：CarFuelTankBiz
 */

public class CarFuelTankBiz extends BaseDataLoader {
    private CarFuelTankView view;

    public CarFuelTankBiz(CarFuelTankView view) {
        this.view = view;
    }

    public void save() {
        // On success the server message is shown and the screen closed; on error only the message
        // shows, leaving the form open to retry.
        requestObjectAsync(RequestFactory.addCarFuelTank(view.getData()), new DataCallback() {
            @Override
            public void onError(int resultCode, String message) {
                view.showMsg(message);
            }

            @Override
            public void onData(String message, Object data) {
                view.showMsg(message);
                view.close();
            }
        });
    }

    public void loadTank(int id) {
        requestObjectAsync(RequestFactory.getCarFuelTankDetail(id), new DataCallback() {
            @Override
            public void onError(int resultCode, String message) {
                view.showMsg(message);
            }

            @Override
            public void onData(String message, Object data) {
                // Parses the response data into a CarFuelTank before handing it to the view.
                CarFuelTank tank = JsonUtils.fromJson(data, CarFuelTank.class);
                view.setData(tank);
            }
        });
    }

    public void submit() {
        requestObjectAsync(RequestFactory.updateCarFuelTank(view.getData()), new DataCallback() {
            @Override
            public void onError(int resultCode, String message) {
                view.showMsg(message);
            }

            @Override
            public void onData(String message, Object data) {
                view.showMsg(message);
                view.close();
            }
        });
    }
}
