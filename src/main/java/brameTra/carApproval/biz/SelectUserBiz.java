/*
 * Requests lists of UserGroup through the inherited RequestList and pushes each outcome into an
 * ISelectUser view. Both public methods send a refresh-type request along with the view's current
 * list, and differ only in which ApiParams builder forms the request. A live response is parsed
 * from its "results" field and handed to the view. Cached lists are shown as given, and errors
 * only end the refresh.
 */
package brameTra.carApproval.biz;

import com.dorrora.common.utils.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carApproval.model.UserGroup;
import brameTra.carApproval.view.ISelectUser;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;

public class SelectUserBiz extends BaseBiz<ArrayList<UserGroup>> {
    private final ISelectUser iView;

    public SelectUserBiz(ISelectUser iView) {
        this.iView = iView;
    }

    public void getSelectList(int defaultCarGroupAdminId, String searchContent) {
        RequestList(ApiParams.selectApprovalUserList(defaultCarGroupAdminId, searchContent), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> data, int totalPageNum, Object ojb) {
                // The data argument is not used; the list is rebuilt from the "results" JSON in
                // the raw response object.
                String list = JsonUtil.getString(ojb, "results");
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the List<UserGroup> element type at runtime, so
                // Gson builds UserGroup objects instead of generic maps.
                List<UserGroup> datas = gson.fromJson(list, new TypeToken<List<UserGroup>>() {
                }.getType());

                iView.clearDatas();
                // Only this success path passes true to completeRefresh; every cache and error
                // path passes false.
                iView.completeRefresh(true, 0);
                // 设置Datas
                iView.setDatas(datas);
                // 设置填充
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> data, Object ojb) {
                // Online cache data is cast unchecked to UserGroup and shown, but the refresh
                // still ends with false.
                iView.completeRefresh(false, 0);
                iView.setDatas((List<UserGroup>) data);
                iView.notifyData();
            }

            @Override
            public void onError(int errCode, String msg) {
                // Errors leave the view's data untouched; only the refresh is ended.
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> data, int totalPageNum, Object ojb) {
                // Offline cache skips completeRefresh and only sets and notifies the list.
                iView.setDatas((List<UserGroup>) data);
                iView.notifyData();
            }
        });
    }

    /**
     * Same callbacks as getSelectList, but the request comes from selectUseCarList with a fixed
     * first argument of 1 and no admin id.
     */
    public void getSelectList2(String searchContent) {
        RequestList(ApiParams.selectUseCarList(1, searchContent), ALVActionType.onRefresh, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> data, int totalPageNum, Object ojb) {
                String list = JsonUtil.getString(ojb, "results");
                Gson gson = new Gson();
                List<UserGroup> datas = gson.fromJson(list, new TypeToken<List<UserGroup>>() {
                }.getType());

                iView.clearDatas();
                iView.completeRefresh(true, 0);
                // 设置Datas
                iView.setDatas(datas);
                // 设置填充
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> data, Object ojb) {
                iView.completeRefresh(false, 0);
                iView.setDatas((List<UserGroup>) data);
                iView.notifyData();
            }

            @Override
            public void onError(int errCode, String msg) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> data, int totalPageNum, Object ojb) {
                iView.setDatas((List<UserGroup>) data);
                iView.notifyData();
            }
        });
    }

}
