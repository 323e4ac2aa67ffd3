/*
 * My-company list view over MyCompany items. It takes a User to display, reports success and taps
 * by position, and shows loading and messages.
 */
package brameTra.user.view;

import com.dorrora.common.model.User;

import brameTra.user.model.MyCompany;
import brameTra.view.IBaseListActivityView;

/**
 * @doc 我的公司
 */
public interface IMyCompany extends IBaseListActivityView<MyCompany> {
    /** 设置数据 **/
    void setData(User user);

    void success();

    void onClickShow(int position);

    /** 显示正在加载 **/
    void showLoading(String msg);
    /** 隐藏正在加载 **/
    void hideLoading();

    void showMsg(int id, String msg);

}
