/*
 * Fetches profit records for a time range and organisation and passes them, with optional section
 * titles, to an IProfit view.
 */
package brameTra.profit.biz;

import com.dorrora.common.utils.JsonUtil;

import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseBiz;
import brameTra.enums.ALVActionType;
import brameTra.http.ApiParams;
import brameTra.interfaces.OnReqListResult;
import brameTra.profit.model.Profit;
import brameTra.profit.model.ProfitTitle;
import brameTra.profit.view.IProfit;

public class ProfitBiz extends BaseBiz<Profit> {


    private IProfit iView;

    public ProfitBiz(IProfit iView) {
        this.iView = iView;
    }

    public void getList(String startTime, String endTime, String orgId) {
        // Always issued as ALVActionType.onRefresh over the view's own list; this method takes no
        // page parameter.
        RequestList(ApiParams.getProfit(startTime,endTime,orgId), ALVActionType.onRefresh, iView.getDatas(), new OnReqListResult() {
            @Override
            public <T> void onSuccess(List<T> list, int endMark, Object jsonObject) {
                iView.completeRefresh(true, endMark);
                iView.setDatas((List) list);

                // Titles come from the JSON text under "extraInfo"; an empty list leaves the
                // view's previous titles in place.
                String extraInfo = JsonUtil.getString(jsonObject, "extraInfo");
                List<ProfitTitle> profitTitles = JsonUtil.getList(extraInfo, ProfitTitle.class);
                if (profitTitles.size() >0 ) {
                    iView.setProfitTitle(profitTitles);
                }

                // The view is told to redraw only after both the rows and any titles are set.
                iView.notifyData();
            }

            @Override
            public void onError(int errorCode, String message) {
                iView.completeRefresh(false, 0);
                BaseApp.showToast(message, 2);
            }
        });
    }
}
