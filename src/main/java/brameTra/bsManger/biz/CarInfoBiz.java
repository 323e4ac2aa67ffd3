/*
 * Fetches the full vehicle list in a single refresh request and shows it on a CarInfoView, with no
 * paging or search.
 */
package brameTra.bsManger.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.bsManger.model.CarInfo;
import brameTra.bsManger.view.CarInfoView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;

/**
 * 车辆列表
 */

public class CarInfoBiz extends BaseDataLoader<CarInfo> {
    private CarInfoView carInfoView;

    public CarInfoBiz(CarInfoView carInfoView) {
        this.carInfoView = carInfoView;
    }

    public void loadCarInfos() {
        HttpRequest request = RequestFactory.getDiggerList();//所有挖机信息列表
        // No existing list is passed, so the loaded items go straight to the view; a failure only
        // shows a toast.
        requestRefreshList(request, ALVActionType.onRefresh, null, new ListLoadCallback() {
            @Override
            public void onError(int code, String error) {
                BaseApp.showToast(error);
            }

            @Override
            public <T> void onListLoaded(List<T> listItems, int endMark, Object imgs) {
                // A null list is skipped, so the view is never handed null.
                if (listItems != null)
                    carInfoView.showCarInfos((List<CarInfo>) listItems);
            }
        });
    }
}
