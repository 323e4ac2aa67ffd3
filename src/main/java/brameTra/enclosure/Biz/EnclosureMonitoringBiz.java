/*
 * Loads the paged fence monitoring list, searched by keyword, for an IEnclosureMonitoringView
 * through the inherited RequestListCache. The request carries the inherited page counter, which a
 * refresh resets to 1. The callback can answer from an online cache, an offline cache, a live
 * success or an error. Each answer ends the view's refresh state in its own way. The offline-cache
 * and success paths also pass the rows and the countTotal from the extraInfo object to setData.
 */
package brameTra.enclosure.Biz;

import android.content.Context;

import com.dorrora.common.utils.JsonUtil;
import com.dorrora.scene.R;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enclosure.model.FenceMonitoring;
import brameTra.enclosure.view.IEnclosureMonitoringView;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.http.ApiRequest;
import brameTra.interfaces.OnReqListCacheResult;

public class EnclosureMonitoringBiz extends BaseBiz<FenceMonitoring> {
    private IEnclosureMonitoringView iEnclosureView;
    private Context context;

    public EnclosureMonitoringBiz(IEnclosureMonitoringView Ienclosures, Context context) {
        this.iEnclosureView = Ienclosures;
        this.context = context;

    }

    //获取围栏监控数据
    public void getEnclosures(ALVActionType actionType, List<FenceMonitoring> fenceMonitorings, String keyword) {
        // Only a refresh resets page; for other action types page keeps whatever value the base
        // class left.
        if (actionType == ALVActionType.onRefresh) {
            page = 1;
        }
        ApiRequest request = ApiParams.getEnclosureMonitoring(keyword, page);
        iEnclosureView.showLoading(context.getString(R.string.querying));
        RequestListCache(request, actionType, fenceMonitorings, new OnReqListCacheResult() {
            @Override
            public <T> void onLineCache(List<T> datas, Object resultJson) {
                // The online cache only closes the refresh as failed with a zero total. It sets no
                // data here.
                iEnclosureView.completeRefresh(false, 0);
            }

            @Override
            public <T> void offLineCache(List<T> datas, int total, Object resultJson) {
                // Cached rows are shown, but the refresh is marked as failed while still keeping
                // the cached total.
                iEnclosureView.completeRefresh(false, total);
                iEnclosureView.hideLoading();
                //获取总点数
                int countTotal = JsonUtil.getJsonObject(resultJson, "extraInfo").optInt("countTotal");
                iEnclosureView.setData((List) datas, countTotal);
            }

            @Override
            public <T> void onSuccess(List<T> datas, int total, Object resultJson) {
                // loading is hidden on success, offline cache or error; onLineCache
                // leaves it shown.
                iEnclosureView.completeRefresh(true, total);
                iEnclosureView.hideLoading();
                //获取总点数
                int countTotal = JsonUtil.getJsonObject(resultJson, "extraInfo").optInt("countTotal");
                iEnclosureView.setData((List) datas, countTotal);

            }

            @Override
            public void onError(int code, String msg) {
                // Errors close the refresh with a zero total and hide loading, but show no
                // message.
                iEnclosureView.completeRefresh(false, 0);
                iEnclosureView.hideLoading();
            }
        });
    }

}
