/*
 * Company list screen contract. It is the base list view over Company items plus the search
 * keyword, the account type, loading and message display, and callbacks for a completed company
 * switch and for closing.
 */
package brameTra.user.view;

import brameTra.main.model.Company;
import brameTra.view.IBaseListActivityView;

/**
 * 公司列表
 */
public interface ICompanyListView extends IBaseListActivityView<Company> {
    /** 当前搜索内容 **/
    String getKeyword();

    /** 获取当前权限 **/
    int getAccountType();

    /**
     * 切换当前公司成功
     */
    void onSwitchComplete();

    /** 显示正在加载 **/
    void showLoading(String msg);
    /** 隐藏正在加载 **/
    void hideLoading();

    void showMsg(int id, String msg);

    void finished();
}
