/*
 * Contract through which ProductBiz fills the screen's lists, shows loaded options and messages,
 * and closes the screen after saving.
 */
package brameTra.scanningGun.view;

import java.util.List;

import brameTra.scanningGun.model.Product;

public interface ScanningGunView {
	void showModels(List<Product> models, int count);
	void showDistributors(List<Product> dists, int count);
	List<Product> getDistributors();
	void showSuppliers(List<Product> suppliers, int count);
	List<Product> getSuppliers();
	List<Product> getModels();
	void close();
	void showMessage(String message);
}
