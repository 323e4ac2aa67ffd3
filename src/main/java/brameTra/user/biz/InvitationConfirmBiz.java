/*
 * Handles the invitation confirm screen through an IInvitationConfirm view: it loads the list of
 * invitations and sends the decision on one of them. A list load always ends in completeRefresh;
 * on success the view's data is replaced and it is notified, and on error a toast shows the
 * message. The confirm call shows a loading indicator, hides it on either outcome, shows the
 * server message, and calls success() only when the request succeeds.
 */
package brameTra.user.biz;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;
import brameTra.user.model.InvitationConfirm;
import brameTra.user.view.IInvitationConfirm;

/**
 * 邀请员工业务逻辑
 */
public class InvitationConfirmBiz extends BaseBiz<InvitationConfirm> {
    private IInvitationConfirm iView;

    public InvitationConfirmBiz(IInvitationConfirm iView) {
        this.iView = iView;
    }

    /**
     * 邀请列表方法
     * @param type 操作类型
     */
    public void getList(ALVActionType type){

        // No page is passed and none is reset here; the action type and the view's current data go
        // to RequestList unchanged.
        RequestList(ApiParams.getInviteUserList(), type, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int totalNum, Object obj) {
                // A null result is treated as an empty list, so the refresh is completed and the
                // list is replaced.
                if(datas==null) datas = new ArrayList<T>();
                iView.completeRefresh(true,totalNum);
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.completeRefresh(false,0 );
                // Besides ending the refresh with a total of 0, the error is also shown as a
                // toast, and the existing data is kept.
                BaseApp.showToast(msg, 2);
            }
        });
    }

    /**
     * 邀请更新方法
     * @param id  账号ID
     * @param status    状态
     * @param userRoleId    角色
     * @param fromCompanyId   所在公司ID
     */
    public void update(int id, int status,int userRoleId,int fromCompanyId){
        iView.showLoading("");
        // All four ids and the status go unchanged into the confirm request.
        Requset(ApiParams.getInviteUserConfirm(id,status,userRoleId,fromCompanyId), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object obj) {
                iView.hideLoading();
                iView.showMsg(0,msg);
                // success() runs only here, after the message; an error leaves the screen open
                // with the error shown.
                iView.success();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                iView.hideLoading();
                iView.showMsg(errCode,errMsg);
            }
        });
    }
}
