/*
 * Lists the cars already chosen for one area, page by page, and adds a car to an area by its
 * number, both through the inherited Requset. For the listing, page 1 clears the caller's list
 * before the parser gets it. The rows and the end mark then go to the IMySelectCar view. Errors
 * reach the view only as a message.
 */
package brameTra.enclosure.Biz;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.common.utils.OnPubCallBack;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enclosure.model.FenceCar;
import brameTra.enclosure.view.IMySelectCar;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;

public class MySelectCarBiz extends BaseBiz {

    private IMySelectCar iMySelectCar;

    public MySelectCarBiz(IMySelectCar iMySelectCar) {
        this.iMySelectCar = iMySelectCar;
    }

    //获取已选车数据
    public void getMyFenceCarList(final List<FenceCar> fenceCars, final int page, int areaId, int all) {
        // all is passed straight into the request; its meaning is not checked here.
        ApiRequest request = ApiParams.getMyFenceCarList(page,areaId,all);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object resultJson) {
                // Clearing on page 1 makes a reload replace the list. Later pages pass the same
                // list to the parser unchanged.
                if (page == 1) {
                    fenceCars.clear();
                }
                List datas = JsonUtil.getResultListData(resultJson, FenceCar.class, fenceCars);
                iMySelectCar.setData(datas);
                //是否加载完毕
                int endMark = JsonUtil.getInt(resultJson, "endMark");
                iMySelectCar.setEndMark(endMark);
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message reaches the view; the error code is dropped.
                iMySelectCar.showToast(msg);
            }
        });
    }


    //添加车辆
    public void addCar(String carNum, int areaId) {

        ApiRequest request = ApiParams.addMyFenceCar(carNum,areaId);
        Requset(request, new OnPubCallBack() {
            @Override
            public void onSuccess(String msg, Object resultJson) {
                // addCarOk gets no data and resultJson is ignored, so the view has to reload if it
                // needs the new car.
                iMySelectCar.addCarOk();
            }

            @Override
            public void onError(int code, String msg) {
                iMySelectCar.showToast(msg);
            }
        });
    }
}
