/*
 * Loads paged expense lists for a screen and pushes the results back into it. Both methods build a
 * request from the screen's query conditions, the start page and the inherited successCount, then
 * hand it to requestRefreshList together with the screen's current items. On success the callback
 * reports the total record count, replaces the items, refreshes the list and parses summary totals
 * from extraData. loadRecords uses the listExpend request and loadRegisters the queryExpendLog
 * request; otherwise they run the same steps.
 */
package brameTra.expendRegster.biz;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.expendRegster.model.ExpendRegister;
import brameTra.expendRegster.view.ExpendRegisterView;
import brameTra.http.HttpRequest;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.utils.JsonUtils;

public class ExpendRegisterPresenter extends BaseDataLoader<ExpendRegister> {
    private ExpendRegisterView view;

    public ExpendRegisterPresenter(ExpendRegisterView view) {
        this.view = view;
    }

    /**
     * 加载消费记录列表
     */
    public void loadRecords(ALVActionType actionType, int startPage) {
        //判断是否是刷新
        if (actionType == ALVActionType.onRefresh) {
            // A refresh resets the inherited successCount to 1 before it is put into the request;
            // a load-more keeps its current value.
            successCount = 1;
        }
        HttpRequest request = RequestFactory.listExpend(view.getSaveParms(), startPage, successCount);
        ListLoadCallback listLoadCallback = new ListLoadCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                // A failed load tells the screen with a zero count and shows the server message.
                view.onLoadResult(false, 0);
                BaseApp.showToast(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int record, Object extraData) {
                //有数据时调用
                view.onLoadResult(true, record);
                // The generic list is cast through List<?> to the record type without a check.
                view.setItems((List<ExpendRegister>) (List<?>) list);
                view.notifyChanged();
                //获取状态 ReportTitleSummary解析报表总收支数据的Json数据
                ReportTitleSummary obj = JsonUtils.fromJson(extraData.toString(), ReportTitleSummary.class, "extraInfo");
                // When parsing the extraInfo key gives null, the totals shown on screen stay
                // unchanged.
                if (obj != null) {
                    view.showPriceSummary(obj.totalPrice, obj.totalInPrice, obj.totalOutPrice);
                    view.showTotalQty(obj.totalQty);
                }
            }
        };
        // The screen's current list is passed with the action type to the inherited loader.
        requestRefreshList(request, actionType, view.getItems(), listLoadCallback);
    }

    /**
     * 加载费用登记列表
     */
    public void loadRegisters(ALVActionType actionType, int startPage) {
        //判断是否是刷新
        if (actionType == ALVActionType.onRefresh) {
            successCount = 1;
        }
        HttpRequest dataRequest = RequestFactory.queryExpendLog(view.getSaveParms(), startPage, successCount);
        ListLoadCallback listLoadCallback = new ListLoadCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                view.onLoadResult(false, 0);
                BaseApp.showToast(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int record, Object extraData) {
                //有数据时调用
                view.onLoadResult(true, record);
                view.setItems((List<ExpendRegister>) (List<?>) list);
                view.notifyChanged();
                //extraInfo中解析出总金额、总进账、总支出和总次数
                ReportTitleSummary obj = JsonUtils.fromJson(extraData.toString(), ReportTitleSummary.class, "extraInfo");
                if (obj != null) {
                    view.showPriceSummary(obj.totalPrice, obj.totalInPrice, obj.totalOutPrice);
                    view.showTotalQty(obj.totalQty);
                }
            }
        };
        requestRefreshList(dataRequest, actionType, view.getItems(), listLoadCallback);
    }
}
