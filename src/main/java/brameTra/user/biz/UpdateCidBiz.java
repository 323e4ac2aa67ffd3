/*
 * Sends a CID to the server in an update of the current user's info, keyed by the user key held in
 * BaseUser.currentUser; nothing is sent when BaseApp.isTv is set or the CID is empty, and only
 * failures reach the view.
 */
package brameTra.user.biz;

import android.content.Context;
import android.text.TextUtils;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import com.dorrora.common.utils.OnPubCallBack;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.http.ApiParams;
import brameTra.user.view.IUpdateCidView;

/**
 * 更新cid
 */

public class UpdateCidBiz extends BaseBiz<User> {

    /**
     * Static, so every instance reports errors to the view given to the most recently constructed
     * instance.
     */
    private static IUpdateCidView iView;
    private Context context;
    public UpdateCidBiz(IUpdateCidView iView, Context context) {
        UpdateCidBiz.iView = iView;
        this.context = context;
    }

    public void updateCid(String CID){
        if (BaseApp.isTv){
            return;
        }
        if (!TextUtils.isEmpty(CID)) {
            BaseUser.getUserInfos();
            Requset(ApiParams.getUpdateMyInfo(BaseUser.currentUser.userKey, CID), new OnPubCallBack() {
                @Override
                public void onSuccess(String msg, Object results) {

                }

                @Override
                public void onError(int code, String msg) {
                    iView.showMsg(code,msg);
                }
            });
        }
    }
}
