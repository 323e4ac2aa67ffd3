/*
 * Edit-my-company screen contract. It takes company, car and extra-info data, a success signal, a
 * loading indicator and messages. It extends no base view type.
 */
package brameTra.user.view;

import brameTra.user.model.EditMyCompany;
import brameTra.user.model.EditMyCompanyBean;
import brameTra.user.model.EditMyCompanyCar;

/**
 * @doc 编辑我的公司
 */
public interface IEditMyCompany {
        /**
         * Receives the EditMyCompanyBean extra values, logOutTime and isDisplayLogButton.
         */
        void setExtraInfo(EditMyCompanyBean editMyCompanyBean);
    void setEditMyCompany(EditMyCompany editMyCompany);
    void setEditMyCompanyCar(EditMyCompanyCar editMyCompanyCar);
    void success();
    /** 显示正在加载 **/
    void showLoading(String msg);
    /** 隐藏正在加载 **/
    void hideLoading();

    void showMsg(int id, String msg);

}
