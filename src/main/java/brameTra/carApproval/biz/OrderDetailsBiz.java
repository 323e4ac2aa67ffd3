/*
 * Loads the paged log of one approval, identified by source, into the OrderDetailsView. A full
 * load reports success, pulls a car number out of the extra info and replaces the items, while a
 * plain success only replaces the items. Failures and errors report a failed result and leave the
 * items unchanged.
 */
package brameTra.carApproval.biz;

import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.carApproval.model.OrderDetails;
import brameTra.carApproval.view.OrderDetailsView;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListCallback;
import brameTra.utils.JsonUtils;

public class OrderDetailsBiz extends BaseDataLoader<OrderDetails> {

    private OrderDetailsView view;

    public OrderDetailsBiz(OrderDetailsView view) {
        this.view = view;
    }

    public void loadOrderDetails(ALVActionType actionType, int source) {
        // Resetting the inherited successCount to 1 makes a refresh request start again from 1
        // instead of the count left by earlier loads.
        if (actionType == ALVActionType.onRefresh) {
            successCount = 1;
        }
        requestPagedList(RequestFactory.getCarApprovalLogList(successCount, source), actionType, view.getItems(), new ListCallback() {
            @Override
            public <T> void onListSuccess(List<T> list, int count, Object extraInfo) {
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public <T> void onListFailure(List<T> list, Object extraInfo) {
                view.onLoadResult(false, 0);
            }

            @Override
            public <T> void onListLoaded(List<T> list, int count, Object extraInfo) {
                view.onLoadResult(true, count);
                // Two nested lookups: the value under key extraInfo is itself read for key carNum,
                // and that string is shown as the order number.
                String orderNo = JsonUtils.getString(extraInfo, "extraInfo");
                orderNo = JsonUtils.getString(orderNo, "carNum");
                view.showOrderNo(orderNo);
                view.setItems((List) list);
                view.notifyChanged();
            }

            @Override
            public void onError(int error, String msg) {
                view.onLoadResult(false, 0);
            }
        });
    }
}
