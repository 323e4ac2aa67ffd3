/*
 * Loads monthly profit lists through BaseDataLoader.requestPagedList and pushes the results into
 * one of two view interfaces. Each constructor fills only its own field: getListCar and
 * getListTransport read iView, while loadMonth reads view. An instance must therefore be built
 * with the interface that its calls use. On a full load, each callback set stores the groups,
 * parses the extraInfo part of the extra payload into a TotalModel and hands it to the view before
 * refreshing; a plain success only swaps the data.
 */
package brameTra.monthlyIncome.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.monthlyIncome.model.MonthlyIncomeModel;
import brameTra.monthlyIncome.model.TotalModel;
import brameTra.monthlyIncome.view.IMonthlyIncome;
import brameTra.monthlyIncome.view.MonthlyIncomeView;
import brameTra.utils.JsonUtils;

/**
 * 月损益
 */
public class MonthlyIncomeBiz extends BaseDataLoader<MonthlyIncomeModel> {

    /**
     * Target of loadMonth; only the MonthlyIncomeView constructor sets it.
     */
    private MonthlyIncomeView view;

    public MonthlyIncomeBiz(MonthlyIncomeView view) {
        this.view = view;
    }

    /**
     * Target of getList and the two report methods that call it; only the IMonthlyIncome
     * constructor sets it.
     */
    private IMonthlyIncome iView;

    public MonthlyIncomeBiz(IMonthlyIncome iView) {
        this.iView = iView;
    }

    /**
     * 车辆报表: the vehicle profit of the months dateFrom to dateTo.
     */
    public void getListCar(String dateFrom, String dateTo) {
        getList(RequestFactory.getFreightProfit(dateFrom, dateTo));
    }

    /**
     * 运输报表: the transport profit of the months dateFrom to dateTo.
     */
    public void getListTransport(String dateFrom, String dateTo) {
        getList(RequestFactory.getShipProfit(dateFrom, dateTo));
    }

    private void getList(HttpRequest request) {
        // Always issued as a refresh, with the view's current list passed along to the loader.
        requestPagedList(request, ALVActionType.onRefresh, iView.getDatas(), new ListCallback() {
            @Override
            public void onError(int method, String errMsg) {
                // An error reports an unfinished refresh with page 0 and shows the message as a
                // toast; a list failure does the same without the toast.
                iView.completeRefresh(false, 0);
                BaseApp.showToast(errMsg);
            }

            @Override
            public void onListLoaded(List data, int method, Object extra) {
                iView.completeRefresh(true, method);
                iView.setDatas((List<MonthlyIncomeModel>) data);
                // extra is turned into text and its extraInfo entry is parsed as a TotalModel, so
                // extra must be non-null on this path.
                iView.setExraInfo(JsonUtils.fromJson(extra.toString(), TotalModel.class, "extraInfo"));
                iView.notifyData();
            }

            @Override
            public void onListFailure(List data, Object extra) {
                iView.completeRefresh(false, 0);
            }

            @Override
            public void onListSuccess(List data, int method, Object extra) {
                iView.setDatas(data);
                iView.notifyData();
            }
        });
    }

    public void loadMonth(int type) {
        // The request is built from the view's current month and the report type; the activity
        // passes 0 for the transport tab and 1 for the delivery tab.
        requestPagedList(RequestFactory.getMonthlyProfit(view.getDate(),type),
                ALVActionType.onRefresh, view.getModels(), new ListCallback() {
                    @Override
                    public void onError(int method, String errMsg) {
                        view.setRefreshState(false, 0);
                        BaseApp.showToast(errMsg);
                    }

                    @Override
                    public void onListLoaded(List data, int method, Object extra) {
                        view.setRefreshState(true, method);
                        view.setModels((List<MonthlyIncomeModel>) data);
                        TotalModel extraInfo = JsonUtils.fromJson(extra.toString(), TotalModel.class, "extraInfo");
                        view.showTotal(extraInfo);
                        view.refreshAdapter();
                    }

                    @Override
                    public void onListFailure(List data, Object extra) {
                        view.setRefreshState(false, 0);
                    }

                    @Override
                    public void onListSuccess(List data, int method, Object extra) {
                        view.setModels(data);
                        view.refreshAdapter();
                    }
                }
        );
    }
}
