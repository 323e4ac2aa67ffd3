/*
 * View callbacks for a list of ApiMenu items: showing and hiding loading, switch clicks by
 * position and type, update results and coded messages.
 */
package brameTra.userGroup.view;

import brameTra.userGroup.model.ApiMenu;
import brameTra.view.IBaseListActivityView;

public interface IApiMenu extends IBaseListActivityView<ApiMenu> {
    void showLoading(String loading);

    void hideLoading();

    void setExtraInfo(int type);

    void clickSwitch(int open, int position, int type);

    void updateSuccess(int open, int position);

    void showMsg(int code, String msg);
}
