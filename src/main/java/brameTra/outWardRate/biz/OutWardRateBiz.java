/*
 * Loads the outing-rate rows and their monthly summary, then pushes the results into an
 * OutWardRateView. Every call requests the getBriefCarRun endpoint as a refresh, using the view's
 * current items. Error and failure callbacks report no more data and zero pages. A loaded list
 * reports its page count, then replaces the items. After that, extraInfo is parsed into the
 * summary, and a parse error is only printed, so the list still updates.
 */
package brameTra.outWardRate.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.outWardRate.model.OutWardRate;
import brameTra.outWardRate.model.OutWardRategetExtraInfo;
import brameTra.outWardRate.view.OutWardRateView;
import brameTra.utils.JsonUtils;

public class OutWardRateBiz extends BaseDataLoader<OutWardRate> {

    private OutWardRateView view;

    public OutWardRateBiz(OutWardRateView view) {
        this.view = view;
    }
    public void loadData() {

        HttpRequest url = RequestFactory.getBriefCarRun();
        requestPagedList(url, ALVActionType.onRefresh, view.getItems(), new ListCallback() {
            @Override
            public void onError(int errorType, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListSuccess(List<T> models, int page, Object extra) {
                view.setItems((List<OutWardRate>) models);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> pModels, Object extra) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> models, int pageCount, Object extra) {
                // onLoadResult runs before setItems, so the view sees the page state before it
                // gets the new rows.
                view.onLoadResult(true, pageCount);
                view.setItems((List<OutWardRate>) models);
                try {
                    // The summary is read from the extraInfo field of the response's extra object.
                    OutWardRategetExtraInfo info = JsonUtils.fromJson(extra, OutWardRategetExtraInfo.class, "extraInfo");
                    view.showSummary(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                view.notifyChanged();
            }
        });
    }
}
