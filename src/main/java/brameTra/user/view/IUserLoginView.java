/*
 * Login screen contract. The screen supplies the form values (type, code, password, mobile, cid)
 * and receives success, errors, main-screen entry and SMS verification results.
 */
package brameTra.user.view;

import brameTra.user.model.WechatUser;
import brameTra.view.IBaseActivityView;

/**
 * @doc    用户登录
 */
public interface IUserLoginView extends IBaseActivityView {
    /** 修改界面**/
    void success();
    void error(int typeId, String msg);
    /** 界面切换到登录码**/
    int getType();
    /** 从编辑框取值**/
    String getCode();
    String getPassword();
    String getMobile();
    String getCid();
    /** 进入 bundle 用户类型**/
    void enterMain(int bundle);
    /** 验证手机号验证码 **/
    void verifySmsSuccess(String mobile, String smsCode);
    /**
     * Overload of error carrying bind details instead of a text message.
     */
    void error(int typeId, WechatUser.BindErrorInfo extraInfo);
}
