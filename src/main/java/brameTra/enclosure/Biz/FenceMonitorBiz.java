/*
 * Loads fence monitoring entries page by page for a search text naming an area or a car, showing a
 * querying indicator meanwhile. A refresh resets the inherited successCount to 1 before the
 * request is built. Both success paths read countTotal from the response's extraInfo object and
 * pass the list and that total to showFenceList. onListSuccess reports false with its page and
 * onListLoaded reports true; errors and list failures report false with page 0.
 */
package brameTra.enclosure.Biz;

import android.content.Context;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enclosure.model.FenceMonitoring;
import brameTra.enclosure.view.FenceMonitoringView;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.utils.JsonUtils;

import net.peldevia.bsms.R;

public class FenceMonitorBiz extends BaseDataLoader<FenceMonitoring> {
    private FenceMonitoringView view;
    private Context context;

    public FenceMonitorBiz(FenceMonitoringView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadMonitoring(ALVActionType actionType, List<FenceMonitoring> mList, String areaOrCar) {
        if (actionType == ALVActionType.onRefresh) {
            successCount = 1;
        }
        // The search text and the current successCount both go into the request.
        HttpRequest req = RequestFactory.getFenceMonitoring(areaOrCar, successCount);
        // This loading indicator is hidden on both the success and the failure paths.
        view.showInfo(context.getString(R.string.querying));
        ListCallback callback = new ListCallback() {

            @Override
            public void onError(int code, String message) {
                view.onLoadResult(false, 0);
                view.hideLoading();
            }

            @Override
            public <T> void onListSuccess(List<T> datas, int page, Object what) {
                // This path reports false together with the real page number, whereas onListLoaded
                // reports true.
                view.onLoadResult(false, page);
                view.hideLoading();
                // The total comes from the extraInfo object of the response, not from the size of
                // the list.
                int countTotal = JsonUtils.getJsonObject(what, "extraInfo").optInt("countTotal");
                view.showFenceList((List<FenceMonitoring>) datas, countTotal);
            }

            @Override
            public <T> void onListFailure(List<T> datas, Object what) {
                view.onLoadResult(false, 0);
                view.hideLoading();
            }

            @Override
            public <T> void onListLoaded(List<T> datas, int page, Object what) {
                view.onLoadResult(true, page);
                view.hideLoading();
                int countTotal = JsonUtils.getJsonObject(what, "extraInfo").optInt("countTotal");
                view.showFenceList((List<FenceMonitoring>) datas, countTotal);
            }
        };

        // The caller's list is handed to the paged loader, not one held by this class.
        requestPagedList(req, actionType, mList, callback);
    }
}
