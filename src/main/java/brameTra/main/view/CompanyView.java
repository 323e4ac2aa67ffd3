/*
 * Contract for a screen that sets and reads a Company and its name, and can close.
 */
package brameTra.main.view;

import brameTra.main.model.Company;
import brameTra.view.BaseView;

public interface CompanyView extends BaseView {
    void setCompany(Company company);
    Company getCompany();
    String getCompanyName();
    void close();
}
