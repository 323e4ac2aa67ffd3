/*
 * View contract for the scanning screen: exposes the three current pick lists, receives reloaded
 * ones with a total, and handles loading, toast and close.
 */
package brameTra.scanningGun.view;

import java.util.List;

import brameTra.scanningGun.model.Product;

public interface IScanningGun {
    List<Product> getProductList();

    List<Product> getSupplierList();

    List<Product> getDistList();

    void hideLoading();

    void showLoading(String pMsg);

    void showToast(int errCode, String errMsg);

    void setProductList(List<Product> product, int total);

    void setSupplierList(List<Product> product, int total);

    void setDistList(List<Product> product, int total);

    void close();
}
