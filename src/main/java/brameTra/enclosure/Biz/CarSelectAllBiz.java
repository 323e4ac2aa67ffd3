/*
 * Fills an ICarSelectAll list view with cars, either every car of a type or the cars of one area
 * filtered by status. Both methods pass the caller's action type and the view's current list to
 * the inherited RequestList. On success the view's data is replaced and redrawn; on failure only
 * the refresh state is closed. The two methods differ only in the request they build.
 */
package brameTra.enclosure.Biz;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enclosure.model.CarSelectAll;
import brameTra.enclosure.view.ICarSelectAll;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListResult;

public class CarSelectAllBiz extends BaseBiz<CarSelectAll> {
    private ICarSelectAll iView;

    public CarSelectAllBiz(ICarSelectAll view) {
        this.iView = view;
    }

    //拿到所有车辆数据
    public void getList(ALVActionType actionType, int carType) {

        // carType goes straight into the request; no value is checked or mapped here.
        ApiRequest listTableRep = ApiParams.getFenceCar(carType);// 构建请求参数，包含查询参数
        RequestList(listTableRep, actionType, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int total, Object resultJson) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                // Failure shows no message, unlike AreaBiz; the view only ends its refresh with a
                // zero total.
                iView.completeRefresh(false, 0);
            }
        });
    }

    //拿到数据
    public void getCarList(ALVActionType actionType, int areaId, String vehicleStatus) {

        // equipType is fixed at 1 for every call, so callers choose only the area and the vehicle
        // status.
        int equipType = 1;
        ApiRequest listTableRep = ApiParams.getSelectCarList(equipType, areaId, vehicleStatus);// 构建请求参数，包含查询参数
        RequestList(listTableRep, actionType, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int total, Object resultJson) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false, 0);
            }
        });
    }
}
