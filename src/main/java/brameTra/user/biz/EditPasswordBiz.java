/*
 * Sends the user's profile edit (name, new and old password, mobile, email) and reports to an
 * IEditPassword view. On success it tells the view first, then copies the returned user's
 * companyKey into the static BaseUser.companyKey.
 */
package brameTra.user.biz;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.widget.IEditPassword;

/**
 * 编辑密码业务逻辑
 */
public class EditPasswordBiz extends BaseBiz {
    private IEditPassword iView;

    public EditPasswordBiz(IEditPassword iView) {
        this.iView = iView;
    }

    /**
     * 更新方法
     *
     * @param realname    名称
     * @param newpassword 新密码
     * @param oldpassword 旧密码
     * @param mobile      手机号码
     * @param email       电子邮箱
     */
    public void update(String realname, String newpassword, String oldpassword, String mobile, String email) {
        iView.showLoading("");
        Requset(ApiParams.getEditUpdateMyInfo(realname, newpassword, oldpassword, mobile, email), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.success();
                // success() has already run, so the view treats the edit as done even when no user
                // parses; a null user leaves BaseUser.companyKey unchanged.
                User user = JsonUtil.getResultData(obj, User.class);
                if (user == null) return;
                BaseUser.companyKey = user.companyKey;
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // The error message is shown before the loading indicator is hidden, the reverse
                // of the success path.
                iView.showMsg(errCode, errMsg);
                iView.hideLoading();
            }
        });
    }
}
