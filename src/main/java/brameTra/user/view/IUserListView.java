/*
 * User list screen contract over UserList items. It receives function entries, taps with a type,
 * the caller's admin value, loading state and a typed notify. It also supplies the current search
 * keyword.
 */
package brameTra.user.view;

import java.util.List;

import brameTra.user.model.UserList;
import brameTra.user.model.UserListFuncBean;
import brameTra.view.IBaseListActivityView;

/**
 * 用户列表
 */
public interface IUserListView extends IBaseListActivityView<UserList> {
    /** 设置接口列表数据 **/
    void setFuncList(List<UserListFuncBean> funcList);
    /** 监听事件 **/
    void onClickShow(UserList pushUserBean, int type);
    /** 当前搜索内容 **/
    String getKeyword();
    /** 获取我的权限 **/
    void getIsAdmin(int isAdmin);
    /** 显示正在加载 **/
    void showLoading(String msg);
    /** 隐藏正在加载 **/
    void hideLoading();
    /**过滤async界面**/
    void OnNotify(int type);

    /**
     * Called after a company has unbound a user.
     */
    void onCompanyUnbindUserSuccess();

}
