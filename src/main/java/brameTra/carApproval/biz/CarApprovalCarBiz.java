/*
 * Fetches the cars that can be chosen for an approval and feeds them to an ICarListView. The
 * caller's actionType and the view's current list go to RequestList. On success the refresh ends
 * with the total, the view's data is replaced and redrawn; on error the refresh only ends as
 * failed.
 */
package brameTra.carApproval.biz;

import com.dorrora.common.model.Car;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carManger.view.ICarListView;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;

/**
 * 车辆选择
 */
public class CarApprovalCarBiz extends BaseBiz<Car> {
    private ICarListView iView;

    public CarApprovalCarBiz(ICarListView iView) {
        this.iView=iView;
    }

    public void getSelectList(ALVActionType actionType) {
        RequestList(ApiParams.getCarApprovalCarList(),actionType,iView.getDatas(),new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> selectionList, int totalSize, Object obj) {
                iView.completeRefresh(true, totalSize);
                iView.setDatas((List<Car>) selectionList);
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.completeRefresh(false, 0);
            }
        });
    }
}
