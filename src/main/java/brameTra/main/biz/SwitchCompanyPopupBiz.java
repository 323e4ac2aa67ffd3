/*
 * Backs a company-switching popup: it loads the switchable company list, switches company or calls
 * cancelCollectionCompany, and reloads the signed-in user's details. Each outcome is reported
 * through the ISwitchCompany view. Requests go through the inherited RequestList and Requset
 * helpers. getDetail writes the new company key into static BaseUser state and shared preferences,
 * and it is the only method that closes the view after a successful call.
 */
package brameTra.main.biz;

import com.dorrora.common.model.BaseUser;
import com.dorrora.common.model.User;
import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;
import com.dorrora.common.utils.SharePreferenceUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carManger.view.ISwitchCompany;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;
import brameTra.main.model.SwitchCompany;

public class SwitchCompanyPopupBiz extends BaseBiz<SwitchCompany> {
    private ISwitchCompany iView;
    private SharePreferenceUtil sp;
    public SwitchCompanyPopupBiz(ISwitchCompany iView) {
        this.iView=iView;
       sp=SharePreferenceUtil.getInstance();
    }

    public void getList() {
        // Always requested as a refresh and given the view's current data list. On success the
        // page count ends the refresh, and the returned items replace the view's data before it is
        // redrawn.
        this.RequestList(ApiParams.getSwitchCompanyList(), ALVActionType.onRefresh, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int pageCount, Object obj) {
                iView.completeRefresh(true, pageCount);
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false, 0);
                iView.showMsg(code, msg);
              // Error code 999 also closes the view, on top of ending the refresh and showing the
              // message.
              if (code == 999){
                  iView.close();
              }
            }
        });
    }

    public void switchCompany(int type, String companyKey, Integer comeFrom, Integer isCurrent) {
        iView.showLoading("");
        // Only a successful response calls iView.success(); an error leaves the view open with the
        // message shown.
        Requset(ApiParams.getMySwitchCompany(type, companyKey, comeFrom, isCurrent), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object o) {
                iView.hideLoading();
                iView.showMsg(0, msg);
                iView.success();
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errorCode, msg);

            }
        });
    }

    public void cancelCollectionCompany(String companyKey) {
        iView.showLoading("");
        // Success only shows the message; nothing in this method reloads the list afterwards.
        Requset(ApiParams.cancelCollectionCompany(companyKey), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object o) {
                iView.hideLoading();
                iView.showMsg(0, msg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.hideLoading();
                iView.showMsg(errorCode, msg);

            }
        });
    }

    public void getDetail() {
        Requset(ApiParams.getMyInfo(), new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object o) {
               // The raw response is parsed as a User. When parsing yields null, nothing is saved,
               // but the view still closes.
               User mine = JsonUtil.getResultData(o.toString(), User.class);
               if (mine != null){
                    // The whole response is stored as login info first; then the parsed company
                    // key is copied into static BaseUser state and persisted under "company_key".
                    BaseUser.getUserInfos().saveLoginInfo(o, true,false);
                    BaseUser.companyKey=mine.companyKey;
                    sp.setValue("company_key",mine.companyKey);
               }
                iView.close();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Errors show the message but leave the view open and the stored user untouched.
                iView.showMsg(errorCode, msg);

            }
        });
    }
}
