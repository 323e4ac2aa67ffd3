/*
 * Callback contract through which the order-state lookup reports back to the result page.
 */
package brameTra.wxPay.view;

import brameTra.wxPay.model.OrderInfoBean;

/**
 * The payment result page, told the order's state by PayOrderResultBiz.
 */
public interface IPayOrderResult {
    void success(OrderInfoBean orderInfo);

    void failure(String error);
}
