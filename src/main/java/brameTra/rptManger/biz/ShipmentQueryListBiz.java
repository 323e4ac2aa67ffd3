/*
 * Loads the shipment query report for the filters held by the view and fills both its rows and its
 * header totals. getList passes the date range, site ids and key from the view, with the view's
 * current rows, to the cache-aware loader in BaseBiz. Each data callback completes the refresh and
 * swaps in the rows. It then copies quantity, price and the hide-km flag from the "extraInfo"
 * summary. Only after that does it call notifyData, so the redraw sees the new totals.
 */
package brameTra.rptManger.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListCacheResult;
import brameTra.rptManger.model.ReportTitleSummary;
import brameTra.rptManger.model.ShipmentQuery;
import brameTra.rptManger.view.IShipmentQueryListView;

/***
 * 功能描述:出货查询报表
 */
public class ShipmentQueryListBiz extends BaseBiz<ShipmentQuery> {
    private IShipmentQueryListView iView;
    /**
     * Holds the most recent parsed summary; it starts empty and is overwritten, possibly with
     * null, by each data callback.
     */
    private ReportTitleSummary summary;

    public ShipmentQueryListBiz(IShipmentQueryListView pView) {
        iView = pView;
        summary=new ReportTitleSummary();
    }


    public void getList(ALVActionType pType) {
        RequestListCache(ApiParams.getShipmentQuery(iView.getDateFrom(), iView.getDateTo(), iView.getBsid(), iView.getUnloadintSiteId(), iView.getVkey()), pType, iView.getDatas(), new OnReqListCacheResult() {
            @Override
            public <T> void onSuccess(List<T> list, int total, Object extParams) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) list);
                summary = JsonUtil.getResultData(extParams, ReportTitleSummary.class, "extraInfo");
                // When no summary is parsed, the view keeps its earlier totals and hide-km
                // setting.
                if (summary != null) {
                    iView.setTotalQty(summary.totalQty);
                    iView.setTotalPrice(summary.totalPrice);
                    iView.setHideKm(summary.hideKm);
                }
                iView.notifyData();
            }

            @Override
            public <T> void onLineCache(List<T> list, Object extParams) {
                // Online-cache results carry no count, so 0 is passed as the total.
                iView.completeRefresh(true, 0);
                iView.setDatas((List) list);
                summary = JsonUtil.getResultData(extParams, ReportTitleSummary.class, "extraInfo");
                if (summary != null) {
                    iView.setTotalQty(summary.totalQty);
                    iView.setTotalPrice(summary.totalPrice);
                    iView.setHideKm(summary.hideKm);
                }
                iView.notifyData();
            }

            @Override
            public <T> void offLineCache(List<T> list, int total, Object extParams) {
                iView.completeRefresh(true, total);
                iView.setDatas((List) list);
                summary = JsonUtil.getResultData(extParams, ReportTitleSummary.class, "extraInfo");
                if (summary != null) {
                    iView.setTotalQty(summary.totalQty);
                    iView.setTotalPrice(summary.totalPrice);
                    iView.setHideKm(summary.hideKm);
                }
                iView.notifyData();
            }

            @Override
            public void onError(int errCode, String pError) {
                // On failure only the refresh is closed, as failed; rows and totals stay.
                iView.completeRefresh(false, 0);
            }
        });
    }

}
