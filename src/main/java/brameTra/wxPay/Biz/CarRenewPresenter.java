/*
 * Requests the renewal list as a single refresh and passes the outcome to RenewView. On failure
 * the view gets a false result with total 0. On success it gets the total, the price options
 * parsed from the response's extraInfo field and the new items, and is then told to redraw.
 */
package brameTra.wxPay.Biz;

import java.util.ArrayList;
import java.util.List;

import brameTra.base.BaseDataLoader;
import brameTra.enums.ALVActionType;
import brameTra.http.RequestFactory;
import brameTra.interfaces.ListLoadCallback;
import brameTra.utils.JsonUtils;
import brameTra.wxPay.model.CarRenew;
import brameTra.wxPay.model.PayPrice;
import brameTra.wxPay.view.RenewView;

public class CarRenewPresenter extends BaseDataLoader<CarRenew> {
    private RenewView view;
    private List<PayPrice> payPrices;
    /**
     * Handed to JsonUtils.parseListField together with the extraInfo field name; it is created
     * once in the constructor, so the same list instance goes into every load.
     */
    private List<PayPrice> cachedPrices;


    public CarRenewPresenter(RenewView view) {
        this.view = view;
        this.cachedPrices = new ArrayList<>();
    }

    public void loadCarRenewList( ) {

        requestRefreshList(RequestFactory.getPayList(), ALVActionType.onRefresh, view.getItems(),
                new ListLoadCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        view.onLoadResult(false, 0);
                    }

                    @Override
                    public <T> void onSuccess(List<T> data, int total, Object responseObj) {
                        view.onLoadResult(true, total);
                        payPrices = JsonUtils.parseListField(responseObj, PayPrice.class, "extraInfo", cachedPrices);
                        view.setPriceList(payPrices);
                        view.setItems(data);
                        view.notifyChanged();
                    }
                });
    }
}
