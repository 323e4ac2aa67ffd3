/*
 * Callbacks for saving a company and its car: messages, per-save results and completion.
 */
package brameTra.user.view;

import brameTra.user.model.EditMyCompany;
import brameTra.user.model.EditMyCompanyCar;

public interface EditMyCompanyView {
    void showMsg(String msg);

    void onCompanySaved(EditMyCompany items);

    void onCarSaved(EditMyCompanyCar items);
    void onComplete();
}
