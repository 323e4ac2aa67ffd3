/*
 * Loads the selectable fund types with RequestList and passes them to an IFundTypeSelector view.
 * Before handing them over it copies each item's id into typeId, so code reading typeId sees the
 * server id. Errors only end the refresh as failed.
 */
package brameTra.carApproval.biz;

import android.util.Log;

import com.dorrora.common.model.FundType;
import com.dorrora.common.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carApproval.view.IFundTypeSelector;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;

public class FundTypeSelectorBiz extends BaseBiz<FundType> {

    private IFundTypeSelector iView;

    public FundTypeSelectorBiz(IFundTypeSelector iView) {
        this.iView = iView;
    }

    public void getSelectFundTypeList() {
        // Always requested as a refresh into the view's current list; there is no paging here.
        RequestList(ApiParams.getFundApprovalTypeSelectList(), ALVActionType.onRefresh, iView.getDatas(),
                new OnReqListResult() {
                    @Override
                    public <T> void onSuccess(List<T> selectionList, int totalSize, Object obj) {
                        // Logs the raw results field of the response at error level on every
                        // successful load.
                        Log.e("getSelectFundTypeList", JsonUtil.getString(obj, "results"));
                        ArrayList<FundType> list = (ArrayList) selectionList;
                        // A null list skips the id copy and is passed on to setFundTypeDatas as
                        // null.
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).typeId = list.get(i).id;
                            }
                        }
                        iView.setFundTypeDatas(list);
                        iView.notifyData();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        iView.completeRefresh(false, 0);
                    }
                });
    }
}
