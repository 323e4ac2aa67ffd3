/*
 * Callbacks for a list screen of EmpowerModel items: company info, item clicks with their
 * position, an int activation value, bizType-tagged error messages, closing and success.
 */
package brameTra.coOperativeCorporation.view;

import brameTra.coOperativeCorporation.model.EmpowerModel;
import brameTra.main.model.Company;
import brameTra.view.IBaseListActivityView;

public interface IEmpowerView extends IBaseListActivityView<EmpowerModel> {
    void setCompanyInfo(Company info);

    void onClickShow(EmpowerModel data, int position);

    void showActivate(int enableControl);

    void showMsg(int bizType, String errorMsg);

    void close();

    void success();
}
