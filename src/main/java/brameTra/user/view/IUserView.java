/*
 * User edit screen contract. It shows and returns User data, the password and company, SMS
 * results, lock state, a show flag and an invite dialog, and it can close.
 */
package brameTra.user.view;

import com.dorrora.common.model.User;

import brameTra.user.model.UserSelf;
import brameTra.view.IBaseActivityView;

/**
 * @doc    用户修改页面
 */
public interface IUserView extends IBaseActivityView {
    /** 修改界面 **/
    void setData(User user);
    /** 获取短信验证结果展示界面**/
    void sendSmsSuccess(String mobile);
    /** 更新界面 **/
    void close();
    /** 获取json解析结果 **/
    User getData();
    /** 获取密码 **/
    String getPassword();

    /** 获取是否显示**/
    void setIsShowDuc(int isShowDuc);

    /** 锁定界面**/
    void setTitleLocked(UserSelf user);

    /**
     * 邀新下载界面内容
     * **/
    void showInviteDialog(String url, int type);

    /**
     * Supplies the company value entered on the screen.
     */
    String getCompany();
}
