/*
 * Submits a batch car-settings form in one request and shows the server message through
 * CloseableMsgView, closing the view only when the request succeeds.
 */
package brameTra.carManger.biz;

import brameTra.base.BaseDataLoader;
import brameTra.carManger.view.CloseableMsgView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;

public class CarFormBiz extends BaseDataLoader {

    private CloseableMsgView view;

    public CarFormBiz(CloseableMsgView view) {
        this.view = view;
    }

    /**
     * 提交表单
     */
    public void submitForm(String groupIds, String praise, Object exceptUser, int permitCarCount, int refreshStop) {
        // All five arguments go unchanged to the batch request; exceptUser is passed as an untyped
        // Object.
        HttpRequest net = RequestFactory.batchSetCars(groupIds, praise, exceptUser, permitCarCount, refreshStop);
        requestObjectAsync(net, new DataCallback() {
            @Override
            public void onError(int i, String results) {
                view.showMsg(results);
            }

            @Override
            public void onData(String results, Object bean) {
                view.showMsg(results);
                view.close();
            }
        });
    }
}
