/*
 * Fetches nearby cars for a latitude and longitude through a cache-aware request and feeds them to
 * the view. Fresh results replace the list and set a description. Offline cached results replace
 * the list with no description. Online cache hits and errors only end the refresh as failed.
 */
package brameTra.nearbyCar.biz;

import com.dorrora.common.model.Car;
import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.nearbyCar.view.INearbyCar;

public class NearbyCarBiz extends BaseBiz<Car> {

    private INearbyCar iView;

    public NearbyCarBiz(INearbyCar iView) {
        this.iView = iView;
    }

    public void getList(final ALVActionType type, double lat, double lng) {

        RequestListCache(ApiParams.getNearby(lat, lng), type, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int totalPage, Object cacheData) {
                iView.completeRefresh(true, totalPage);
                iView.setDatas((List) datas);
                // Two-step lookup: first the "extraInfo" part of the response, then its "desc"
                // field.
                String desc = JsonUtil.getString(JsonUtil.getString(cacheData, "extraInfo"), "desc");
                iView.setDesc(desc);

                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> datas, Object cacheData) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public void onError(int errorCode, String msg) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> datas, int totalPage, Object cacheData) {
                iView.completeRefresh(false, 0);
                iView.setDatas((List) datas);
                iView.notifyData();
            }
        });


    }
}
