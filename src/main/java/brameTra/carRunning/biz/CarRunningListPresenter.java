/*
 * Loads the day's car running list for the date the view reports and pushes rows and fleet totals
 * into it. A refresh resets the inherited successCount, but the request carries only the log date.
 * The callback paths differ: only onListLoaded parses the summary, onListSuccess updates rows
 * only, and onListFailure and onError leave rows untouched.
 */
package brameTra.carRunning.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.carRunning.model.CarRunning;
import brameTra.carRunning.model.CarRunningSummary;
import brameTra.carRunning.view.CarRunningListView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.utils.JsonUtils;

public class CarRunningListPresenter extends BaseDataLoader<CarRunning> {
    private CarRunningListView view;

    public CarRunningListPresenter(CarRunningListView view) {
        this.view = view;
    }

    public void loadCarRunning(ALVActionType act) {
        if (act == ALVActionType.onRefresh)
            successCount = 1;
        // view.getItems() returns the activity's full, unfiltered list, not the search-filtered
        // rows.
        requestPagedList(RequestFactory.getDayCarRun(view.getLogDate()), act, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String error) {
                view.onLoadResult(false, 0);
                BaseApp.showToast(error);
            }

            @Override
            public <T> void onListSuccess(List<T> data, int code,Object jo) {
                view.onLoadResult(false, code);
                view.setItems((List) data);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> dataList ,Object jo) {
                // Failure only stops the loading state; the previously shown rows stay.
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> data, int code,Object jo) {
                view.onLoadResult(true, code);
                view.setItems((List) data);
                // The summary is shown before notifyChanged, so its hideKm display mode is already
                // set when the rows redraw.
                CarRunningSummary summary = JsonUtils.fromJson(jo, CarRunningSummary.class, "extraInfo");
                view.showSummary(summary);
                view.notifyChanged();
            }
        });
    }
}
