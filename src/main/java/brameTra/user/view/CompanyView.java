/*
 * List view of Company items that also supplies a keyword and type code and receives feedback
 * callbacks.
 */
package brameTra.user.view;

import brameTra.main.model.Company;
import brameTra.view.ListDataView;

public interface CompanyView extends ListDataView<Company> {
	void hideLoading();

	void showError(String error);

	int getTypeCode();

	String getKeyword();

	void refreshList();

	void showMsg(String msg);

}
