/*
 * Loads the fuel-tank group list through the inherited cached-list request and feeds each result
 * into an ICarFuelTankGroup view. The view's current data goes in with the action type, and each
 * data callback replaces the view's list and redraws it.
 */
package brameTra.carFuelTank.biz;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.carFuelTank.model.CarFuelTankGroup;
import brameTra.carFuelTank.view.ICarFuelTankGroup;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListCacheResult;

public class CarFuelTankGroupBiz extends BaseBiz<CarFuelTankGroup> {

    private ICarFuelTankGroup iView;

    public CarFuelTankGroupBiz(ICarFuelTankGroup iView)
    {
        this.iView=iView;
    }

    public void getList(ALVActionType type)
    {
        ApiRequest cmd= ApiParams.getCarFuelTankGroupList();
        // Live success ends the refresh as successful with the server count; every other outcome
        // ends it unsuccessfully or not at all.
        RequestListCache(cmd, type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int count, Object o) {
                iView.completeRefresh(true,count);
                iView.setDatas((List) list);
                iView.notifyData();
            }

            // Both cache callbacks show cached data, but only this one also ends the refresh;
            // onError leaves the current data in place.
            @Override
            public <T> void onLineCache(List<T> list, Object o) {
                iView.completeRefresh(false,0);
                iView.setDatas((List) list);
                iView.notifyData();
            }

            @Override
            public void onError(int i, String s) {
                iView.completeRefresh(false,0);
            }

            @Override
            public <T> void offLineCache(List<T> list, int count, Object o) {
                iView.setDatas((List) list);
                iView.notifyData();
            }
        });
    }
}
