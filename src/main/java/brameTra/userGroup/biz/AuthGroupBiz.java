/*
 * Loads the company's authorization groups into an IAuthGroup view and sends a request to add a
 * user group. getCompanyAuthGroup issues a cached list request of the refresh action type and
 * passes the view's current list along with it. Results from offLineCache and onSuccess both
 * replace the view's list, then call completeRefresh and notifyData in that order. The two paths
 * differ only in the first flag passed to completeRefresh. addUserGroup reports success through
 * successOpen and failure as a level-2 toast.
 */
package brameTra.userGroup.biz;

import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.userGroup.model.AuthGroup;
import brameTra.userGroup.view.IAuthGroup;

public class AuthGroupBiz extends BaseBiz<AuthGroup> {

    private IAuthGroup iView;

    public AuthGroupBiz(IAuthGroup iUserGroupView) {
        this.iView = iUserGroupView;
    }

    public void getCompanyAuthGroup() {
        // The view's current list object is handed to the request together with the onRefresh
        // action type.
        RequestListCache(ApiParams.getCompanyAuthGroup(), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void offLineCache(List<T> datas, int totalCount, Object obj) {
                // This is an unchecked cast: the callback's generic list is assumed to hold
                // AuthGroup items.
                iView.setDatas((List<AuthGroup>) datas);
                iView.completeRefresh(false, totalCount);
                iView.notifyData();
            }

            // Online-cache results are ignored, so the refresh indicator is not stopped on that path.
            @Override
            public void onError(int errCode, String errMsg) {
                // On failure the list is not replaced, so the count reported is the size of the
                // list already shown.
                iView.completeRefresh(false, iView.getDatas().size());
                BaseApp.showToast(errMsg, 2);
            }

            @Override
            public <T> void onLineCache(List<T> datas, Object obj) {

            }

            @Override
            public <T> void onSuccess(List<T> datas, int totalCount, Object obj) {
                iView.setDatas((List<AuthGroup>) datas);
                iView.completeRefresh(true, totalCount);
                iView.notifyData();
            }
        });
    }

    public void addUserGroup(int id) {
        // Calls the same updateAuthUserGroup endpoint as AuthUserGroupInfoBiz.update, with the
        // status fixed at 0.
        Requset(ApiParams.updateAuthUserGroup(id, 0), new OnPubCallBack() {
            @Override
            public void onSuccess(String tip, Object obj) {
                iView.successOpen(tip);
            }

            @Override
            public void onError(int code, String msg) {
                BaseApp.showToast(msg, 2);
            }
        });
    }
}
