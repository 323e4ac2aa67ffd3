/*
 * List view contract for choosing a company, adding selection by position, hiding loading, closing
 * and messages.
 */
package brameTra.carManger.view;

import brameTra.main.model.SwitchCompany;
import brameTra.view.ListDataView;

public interface SwitchCompanyView extends ListDataView<SwitchCompany> {

    void selectCompany(int position);

    void hideLoading();

    void close();

    void showMsg(String str);
}
