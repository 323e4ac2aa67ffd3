/*
 * Loads monthly refuelling figures per vehicle and the monthly summary for the top of the screen.
 * Both loads call requestPagedList with the view's current items. Besides the list, each reads an
 * extraInfo entry from the pager's text and decodes it, as CarFuelConsumeTitle for the vehicle
 * list or MonthGasSummary for the summary. Every callback except onError replaces the items, shows
 * the decoded header and notifies the view, so the header always changes together with the rows.
 */
package brameTra.expendMange.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.expendMange.model.CarFuelConsumeTitle;
import brameTra.expendMange.model.MonthGas;
import brameTra.expendMange.model.MonthGasSummary;
import brameTra.expendMange.view.MonthGasView;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.utils.JsonUtils;

/**
 * 月度加油分析
 */
public class MonthGasPresenter extends BaseDataLoader<MonthGas> {
    private MonthGasView view;

    public MonthGasPresenter(MonthGasView view) {
        this.view = view;
    }

    /**
     * successCount, a counter inherited from BaseDataLoader, is the first argument of the request.
     * A refresh resets it to 1 before the request is built; other action types use its current
     * value.
     */
    public void loadMonthGas(ALVActionType actionType, String carText) {
        if (actionType == ALVActionType.onRefresh) {
            successCount = 1;
        }
        requestPagedList(RequestFactory.getCarFuelConsumeList(successCount,carText), actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int isSuccess, Object pager) {
                view.onLoadResult(true, isSuccess);
                view.setItems((List) list);
                // pager's text must be JSON with an extraInfo entry. That entry is read out by
                // name, turned into a string and decoded a second time into the title object.
                CarFuelConsumeTitle carFuelConsumeTitle = JsonUtils.fromJson(JsonUtils.getString(pager.toString(), "extraInfo").toString(), CarFuelConsumeTitle.class);
                view.showTitle(carFuelConsumeTitle);
                view.notifyChanged();
            }

            @Override
            public <T> void onListSuccess(List<T> list, int isSuccess, Object pager) {
                view.onLoadResult(true, isSuccess);
                view.setItems((List) list);
                CarFuelConsumeTitle carFuelConsumeTitle = JsonUtils.fromJson(JsonUtils.getString(pager.toString(), "extraInfo").toString(), CarFuelConsumeTitle.class);
                view.showTitle(carFuelConsumeTitle);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object pager) {
                // A failure still reports true with flag 0 and applies the list and header, so the
                // view shows whatever the pager carries; only onError reports false.
                view.onLoadResult(true, 0);
                view.setItems((List) list);
                CarFuelConsumeTitle carFuelConsumeTitle = JsonUtils.fromJson(JsonUtils.getString(pager.toString(), "extraInfo").toString(), CarFuelConsumeTitle.class);
                view.showTitle(carFuelConsumeTitle);
                view.notifyChanged();
            }
        });
    }


    /**
     * 月度加油分析：顶部统计信息刷新
     */
    public void loadMonthGasSummary(ALVActionType actionType) {
        // The month is read from the view when the method is called. actionType is passed on
        // without touching successCount, so this request carries no counter.
        requestPagedList(RequestFactory.getMonthGasRate(view.getQueryMonth()), actionType, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String msg) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int isSuccess, Object pager) {
                view.onLoadResult(true, isSuccess);
                view.setItems((List) list);
                // Decoded in the same two steps as the vehicle list, but into MonthGasSummary,
                // which goes to showSummary instead of showTitle.
                MonthGasSummary monthGasSummary = JsonUtils.fromJson(JsonUtils.getString(pager.toString(), "extraInfo").toString(), MonthGasSummary.class);
                view.showSummary(monthGasSummary);
                view.notifyChanged();
            }

            @Override
            public <T> void onListSuccess(List<T> list, int isSuccess, Object pager) {
                view.onLoadResult(true, isSuccess);
                view.setItems((List) list);
                MonthGasSummary monthGasSummary = JsonUtils.fromJson(JsonUtils.getString(pager.toString(), "extraInfo").toString(), MonthGasSummary.class);
                view.showSummary(monthGasSummary);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object pager) {
                view.onLoadResult(true, 0);
                view.setItems((List) list);
                MonthGasSummary monthGasSummary = JsonUtils.fromJson(JsonUtils.getString(pager.toString(), "extraInfo").toString(), MonthGasSummary.class);
                view.showSummary(monthGasSummary);
                view.notifyChanged();
            }
        });
    }

}
