/*
 * View contract for one company's screen: it supplies the company key, holds the loaded company
 * and can close.
 */
package brameTra.main.view;

import brameTra.main.model.Company;
import brameTra.view.IBaseActivityView;

public interface ICompanyView extends IBaseActivityView {
    String getCompanyKey();
    void setCompany(Company company);
    Company getCompany();
    void close();
}
