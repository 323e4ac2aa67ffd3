/*
 * Backs a popup for choosing a master company among the companies the user has joined. getList
 * loads them into the ISwitchEnterprisePop list, and switchMasterCompany submits a choice. Both
 * report through the view: a successful switch dismisses the popup, while a failed one keeps it
 * open and asks the view to refresh its list.
 */
package brameTra.main.biz;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;
import brameTra.main.model.SwitchCompanyInfo;
import brameTra.main.view.ISwitchEnterprisePop;

public class SwitchEnterprisePopBiz extends BaseBiz<SwitchCompanyInfo> {
    private ISwitchEnterprisePop iView;
    public SwitchEnterprisePopBiz(ISwitchEnterprisePop iView) {
       this.iView =iView;
    }

    public void getList() {
        // Requested as a refresh with the view's current data. The returned page count ends the
        // refresh, and the items replace the view's data.
        this.RequestList(ApiParams.getJoinMyCompanyList(), ALVActionType.onRefresh, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> list, int i, Object o) {
                iView.completeRefresh(true, i);
                iView.setDatas((List) list);
                iView.notifyData();

            }

            @Override
            public void onError(int code, String error) {
                iView.completeRefresh(false, 0);
                iView.showMsg(code, error);
            }
        });

    }


    public void switchMasterCompany(String switchCompanyKey, int id) {
        iView.showLoading("");
        this.Requset(ApiParams.getMySwitchMasterCompany(switchCompanyKey, id), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object o) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.dismiss();

            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errorCode, msg);
                // Failure reloads the list instead of dismissing, so the popup stays open showing
                // fresh data.
                iView.refreshList();

            }
        });
    }
}
