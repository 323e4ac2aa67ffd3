/*
 * Requests the year profit list for a vehicle with a sort key and order, passes the items to the
 * ProfitView, and sends the extraInfo summary cards when the response has any.
 */
package brameTra.profit.biz;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseApp;
import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;
import brameTra.profit.model.Profit;
import brameTra.profit.model.ProfitTitle;
import brameTra.profit.view.ProfitView;
import brameTra.utils.JsonUtils;

public class ProfitPresenter extends BaseDataLoader<Profit> {

    private ProfitView view;

    public ProfitPresenter(ProfitView view) {
        this.view = view;
    }

    public void loadProfit(String vehicleNumber, String sortKey, String order){
        // The view's current list is handed to the loader, so ProfitActivity must assign
        // profitList before calling loadProfit.
        requestRefreshList(RequestFactory.getYearProfit(vehicleNumber,sortKey,order), ALVActionType.onRefresh, view.getItems(), new ListLoadCallback() {
            @Override
            public void onError(int errCode, String msg) {
                view.onLoadResult(false,0);
                BaseApp.showToast(msg);
            }

            @Override
            public <T> void onListLoaded(List<T> items, int endMark, Object data) {
                view.onLoadResult(true,endMark);
                view.setItems((List<Profit>) items);

                // extraInfo is read into a fresh list; an empty result skips showProfitTitles and
                // leaves the previous cards in place.
                List<ProfitTitle> profitTitles = JsonUtils.getList(data, ProfitTitle.class, "extraInfo", new ArrayList<ProfitTitle>());
                if (profitTitles.size() > 0){
                    view.showProfitTitles(profitTitles);
                }
                view.notifyChanged();
            }
        });
    }
}
