/*
 * Loads the product, supplier and customer pick lists and submits new products or customers for
 * the scanning screen. Each of the three list loaders hands the view's current list to BaseBiz's
 * RequestList as a refresh. It then passes the result back to the matching setter. The two add
 * methods show a loading state and send the request through Requset. On success they hide it, show
 * the server message and close the view; on error they hide it and show the error.
 */
package brameTra.scanningGun.biz;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;
import brameTra.scanningGun.model.Product;
import brameTra.scanningGun.view.IScanningGun;

public class ScanningGunBiz extends BaseBiz<Product> {

    private IScanningGun iView;

    public ScanningGunBiz(IScanningGun iView) {
        this.iView = iView;
    }

    /**
     * 功能描述: 物品列表
     */
    public void getProductList() {
        RequestList(ApiParams.getProduct(), ALVActionType.onRefresh, iView.getProductList(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> data, int total, Object extParams) {
                // The total given to the view is always 1, not the server's count.
                iView.setProductList((List<Product>) data, 1);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.showToast(errCode, errMsg);
            }
        });
    }


    /**
     * 功能描述: 供应商列表
     */
    public void getSupplierList() {
        RequestList(ApiParams.getSupplier(), ALVActionType.onRefresh, iView.getSupplierList(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int total, Object extParams) {
                // Supplier rows are cast to the Product model, the same type used for all three
                // lists.
                iView.setSupplierList((List<Product>) datas, 1);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.showToast(errCode, errMsg);
            }
        });
    }


    /**
     * 功能描述: 客户列表
     */
    public void getDistList() {
        RequestList(ApiParams.getDist(), ALVActionType.onRefresh, iView.getDistList(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int total, Object extParams) {
                iView.setDistList((List<Product>) datas, 1);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.showToast(errCode, errMsg);
            }
        });
    }


    /**
     * 功能描述: 物品添加
     */
    public void getProductAdd(String name, int userId, int length) {
        // Loading is shown before the request and hidden in both callbacks, so either outcome
        // clears it.
        iView.showLoading("");
        Requset(ApiParams.getAddProduct(name, userId, length), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object extParams) {
                iView.hideLoading();
                // Success is toasted with code 0 and the server message; the view then closes.
                iView.showToast(0, msg);
                iView.close();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.hideLoading();
                // On failure the view stays open with the error shown.
                iView.showToast(errCode, errMsg);
            }
        });
    }


    /**
     * 功能描述: 客户添加
     */
    public void getDistAdd(String name, String concat, String phone, String addr, double lon, String lat) {
        iView.showLoading("");
        Requset(ApiParams.getAddDist(name, concat, phone, addr, lon, lat), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object extParams) {
                iView.hideLoading();
                iView.showToast(0, msg);
                iView.close();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.hideLoading();
                iView.showToast(errCode, errMsg);
            }
        });
    }

}
