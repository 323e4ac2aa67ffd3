/*
 * Loads a car's ACC log entries for one day, one page at a time, and pushes the results and daily
 * totals into the detail view. A refresh resets the inherited successCount to 1 before it is sent
 * as the page number, while a load-more keeps the current count. requestPagedList receives the
 * view's current items and reports through a ListCallback. Every data callback sets load state,
 * items, extras, then redraws, in that order.
 */
package brameTra.carRunning.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.carRunning.model.CarRunningDetail;
import brameTra.carRunning.model.CarRunningDetailExtraInfo;
import brameTra.carRunning.view.CarRunningDetailView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.utils.JsonUtils;

public class CarRunningDetailPresenter extends BaseDataLoader<CarRunningDetail> {

    private CarRunningDetailView view;

    public CarRunningDetailPresenter(CarRunningDetailView view){
        this.view = view;
    }

    public void loadDetails(ALVActionType act, String logDate, String vkey){
        // Only a refresh restarts at page 1; load-more sends whatever successCount BaseDataLoader
        // has reached.
        if(act == ALVActionType.onRefresh)
            successCount = 1;
        requestPagedList(RequestFactory.getAccLogList(successCount,logDate,vkey), act, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String error) {
                // On error the load ends with no more pages; the items, extras and adapter are
                // left as they were.
                view.onLoadResult(false, 0);
                BaseApp.showToast(error);
            }

            @Override
            public <T> void onListSuccess(List<T> data, int code,Object jo) {
                // onListSuccess ends paging (hasMore false) but keeps the server code, which the
                // view passes on as the list's end mark.
                view.onLoadResult(false, code);
                view.setItems((List) data);
                // Totals are read from the response's "extraInfo" key into
                // CarRunningDetailExtraInfo before notifyChanged redraws.
                CarRunningDetailExtraInfo extraInfo = JsonUtils.fromJson(jo, CarRunningDetailExtraInfo.class,"extraInfo");
                view.showExtraInfo(extraInfo);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> dataList ,Object jo) {
                // Same as the success path but with code 0, and the returned list is still shown.
                view.onLoadResult(false, 0);
                view.setItems((List) dataList);
                CarRunningDetailExtraInfo extraInfo = JsonUtils.fromJson(jo, CarRunningDetailExtraInfo.class,"extraInfo");
                view.showExtraInfo(extraInfo);
                view.notifyChanged();
            }

            @Override
            public <T> void onListLoaded(List<T> data, int code,Object jo) {
                // onListLoaded is the only path that reports more pages, enabling further
                // load-more calls.
                view.onLoadResult(true, code);
                view.setItems((List) data);
                CarRunningDetailExtraInfo extraInfo = JsonUtils.fromJson(jo, CarRunningDetailExtraInfo.class,"extraInfo");
                view.showExtraInfo(extraInfo);
                view.notifyChanged();

            }

        });
    }
}
