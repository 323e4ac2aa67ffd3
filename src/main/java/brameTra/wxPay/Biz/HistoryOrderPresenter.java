/*
 * Loads the payment history page by page into HistoryOrderView, using the pageNum counter
 * inherited from BaseDataLoader. A refresh resets the counter to 1 before the request; other
 * action types request whatever page the counter holds. A full result reports success with the
 * total, sets the items, redraws and passes the page number back. A load-more result only sets the
 * items and the page number. An error and an empty result are reported the same way, as failure
 * with total 0.
 */
package brameTra.wxPay.Biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.wxPay.model.HistoryOrder;
import brameTra.wxPay.view.HistoryOrderView;

public class HistoryOrderPresenter extends BaseDataLoader<HistoryOrder> {

    private final HistoryOrderView view;

    public HistoryOrderPresenter(HistoryOrderView view) {
        this.view = view;
    }

    public void loadHistory(ALVActionType actionType) {
        if (actionType == ALVActionType.onRefresh) {
            pageNum = 1;
        }
        requestPagedList(RequestFactory.getPayHistoryOrder(pageNum), actionType, view.getItems(),
                new ListCallback() {
                    @Override
                    public void onError(int code, String msg) {
                                view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onSuccess(List<T> data, int total, Object responseObj) {
                        view.onLoadResult(true, total);
                        view.setItems(data);
                        view.notifyChanged();
                        view.setPageNum(pageNum);
                    }

                    @Override
                    public <T> void onLoadMore(List<T> data, int total, Object responseObj) {
                        view.setItems(data);
                        view.setPageNum(pageNum);
                    }

                    @Override
                    public <T> void onEmpty(List<T> data, Object responseObj) {
                        view.onLoadResult(false, 0);
                    }
                });
    }
}
