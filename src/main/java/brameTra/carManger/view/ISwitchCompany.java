/*
 * List view of SwitchCompany entries with callbacks for loading text, typed messages, per-position
 * clicks, success, dismissing and closing.
 */
package brameTra.carManger.view;

import brameTra.main.model.SwitchCompany;
import brameTra.view.IBaseListActivityView;

/**
 * 切换 接口
 */
public interface ISwitchCompany extends IBaseListActivityView<SwitchCompany> {


    void showLoading(String msg);

    void hideLoading();

    void close();

    void onClickShow(int position);

    void showMsg(int type, String msg);

    void dismiss();

    void success();

}
