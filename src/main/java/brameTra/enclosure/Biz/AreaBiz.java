/*
 * Loads the area list for an IArea view. getList builds a request from queryType and always runs
 * it as a refresh through the inherited RequestList, handing over the view's current list. On
 * success the callback ends the refresh with the server total, replaces the view's data and
 * redraws it. On failure it ends the refresh with a zero total and toasts the message.
 */
package brameTra.enclosure.Biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enclosure.model.Area;
import brameTra.enclosure.view.IArea;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListResult;

/**
 * 围栏列表
 */

public class AreaBiz extends BaseBiz<Area> {

    private IArea iView;

    public AreaBiz(IArea view) {
        this.iView = view;
    }

    public void getList(int queryType) {
        ApiRequest request = ApiParams.getAreaList(queryType);
        RequestList(request, ALVActionType.onRefresh, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> datas, int total, Object result) {
                iView.completeRefresh(true, total);
                // The raw List cast is needed because the callback's element type T is not tied to
                // Area here.
                iView.setDatas((List) datas);
                iView.notifyData();
            }

            @Override
            public void onError(int code, String msg) {
                iView.completeRefresh(false, 0);
                BaseApp.showToast(msg, 2);
            }
        });

    }
}
