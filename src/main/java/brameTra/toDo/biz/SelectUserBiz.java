/*
 * Requests the full user list for the empower view and feeds the outcome back into that view,
 * passing the view's own current list to the shared list-request helper.
 */
package brameTra.toDo.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.coOperativeCorporation.model.EmpowerModel;
import brameTra.coOperativeCorporation.view.IEmpowerView;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;

public class SelectUserBiz extends BaseBiz<EmpowerModel> {
    private IEmpowerView iView;

    public SelectUserBiz(IEmpowerView view) {
        this.iView = view;
    }

    public void getList(ALVActionType actionType) {
        RequestList(ApiParams.getUserAllList(), actionType, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int pages, Object json) {
                iView.completeRefresh(true, pages);
                iView.setDatas(datas);
                // The activate flag is read from the extraInfo object inside the raw response
                // text, not from the parsed list.
                int showActivate = JsonUtil.getInt(JsonUtil.getJsonObject(json.toString(), "extraInfo"), "showActivate");
                iView.showActivate(showActivate);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                // Failure only ends the refresh with zero pages; this callback leaves the view's
                // data untouched.
                iView.completeRefresh(false, 0);
            }
        });
    }
}
