package brameTra.user.view;

import brameTra.view.IBaseActivityView;

/**
 * @doc    注册用户
 */
public interface IRegView extends IBaseActivityView {
    /** 获取短信验证结果展示界面**/
    void sendSmsSuccess(String mobile);
    /** 验证手机号验证码 **/
    void verifySmsSuccess(String mobile, String smsCode);
}
