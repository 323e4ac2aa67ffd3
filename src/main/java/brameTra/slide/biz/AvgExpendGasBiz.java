/*
 * Loads the gas expenditure rate chart as a single refresh request and feeds the outcome to an
 * AvgExpendGasView. The view's current list is passed to requestPagedList. The callbacks push the
 * items, a title and the load status back to the view.
 */
package brameTra.slide.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.slide.model.AvgExpendGas;
import brameTra.slide.model.AvgExpendGasTitle;
import brameTra.slide.view.AvgExpendGasView;
import brameTra.utils.JsonUtils;

public class AvgExpendGasBiz  extends BaseDataLoader<AvgExpendGas> {
    private AvgExpendGasView view;
    public AvgExpendGasBiz(AvgExpendGasView view){
        this.view = view;
    }
    public void loadData(){
        this.requestPagedList(RequestFactory.getExpendGasRateChart(), ALVActionType.onRefresh, view.getItems(), new ListCallback() {
            @Override
            public void onError(int code, String message) {
                // Errors and failures both report no data with a count of 0 and leave the items
                // unchanged.
                view.onLoadResult(false,0);
            }

            @Override
            public <T> void onListSuccess(List<T> result, int totalCount, Object extraData) {
                // This path replaces the items and redraws but does not call onLoadResult, unlike
                // onListLoaded.
                view.setItems((List) result);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> result, Object extraData) {
                view.onLoadResult(false,0);
            }

            @Override
            public <T> void onListLoaded(List<T> result, int totalCount, Object extraData) {
                view.onLoadResult(true,totalCount);
                view.setItems((List) result);
                // The title is parsed from the "extraInfo" part of extraData, next to the list.
                AvgExpendGasTitle title = JsonUtils.fromJson(extraData,AvgExpendGasTitle.class,"extraInfo");
                view.setTitle(title);
                view.notifyChanged();
            }
        });
    }
}
