/*
 * Sends the scanning screen's save and list requests and routes every result back to a
 * ScanningGunView. Errors appear as messages, and a successful save shows the server message and
 * then closes the view. Each loaded list is handed to the matching show method so the view can
 * rebuild its pick options.
 */
package brameTra.scanningGun.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.DataCallback;
import brameTra.interfaces.ListLoadCallback;
import brameTra.scanningGun.model.Product;
import brameTra.scanningGun.view.ScanningGunView;

public class ProductBiz extends BaseDataLoader<Product> {
    /**
     * Receives every result, and also supplies the lists that each refresh loads into.
     */
    private ScanningGunView view;

    public ProductBiz(ScanningGunView view) {
        this.view = view;
    }

    /**
     * 保存商品
     */
    public void saveProduct(String content, int modelId, int supplierId) {
        // Sends the whole code text with the chosen model and supplier ids; on error the view
        // stays open so the codes can be saved again.
        requestObjectAsync(RequestFactory.addGps(content, modelId, supplierId), new DataCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onData(String msg, Object data) {
                view.showMessage(msg);
                view.close();
            }
        });

    }

    /**
     * 保存商品
     */
    public void saveProductWithPrice(String content, String distKey, String dateFrom, String dateTo, double price, String agencyName) {
        // Used in the distributor mode; the remark text travels as agencyName, and success closes
        // the view just as saveProduct does.
        requestObjectAsync(RequestFactory.updateGpsDistDist(content, distKey, dateFrom, dateTo, price, agencyName), new DataCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onData(String msg, Object data) {
                view.showMessage(msg);
                view.close();
            }
        });

    }

    /**
     * 加载型号
     */
    public void loadModels() {
        // Passes the view's current model list to the refresh, then gives the loaded items to
        // showModels.
        requestRefreshList(RequestFactory.getProductList(), ALVActionType.onRefresh, view.getModels(), new ListLoadCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.showMessage(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> data, int flag, Object obj) {
                // The cast assumes the request yields Product items; the count argument is 1 at
                // this call.
                view.showModels((List<Product>) data, 1);
            }

        });
    }


    /**
     * 加载供应商
     */
    public void loadSuppliers() {
        requestRefreshList(RequestFactory.getSupplierList(), ALVActionType.onRefresh, view.getSuppliers(), new ListLoadCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.showMessage(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> data, int flag, Object obj) {
                view.showSuppliers((List<Product>) data, 1);
            }
        });
    }


    /**
     * 加载经销商
     */
    public void loadDistributors() {
        requestRefreshList(RequestFactory.getDistList(), ALVActionType.onRefresh, view.getDistributors(), new ListLoadCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.showMessage(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> data, int flag, Object obj) {
                // Distributor items carry companyKey and distName, which showDistributors turns
                // into keyed options.
                view.showDistributors((List<Product>) data, 1);
            }
        });
    }
}
