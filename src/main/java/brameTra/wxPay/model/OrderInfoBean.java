/*
 * Server answer for one order's payment, read by PayOrderResult to choose the paid or unpaid
 * display.
 */
package brameTra.wxPay.model;

/**
 * One order's payment state as the server answers it (Device/queryOrder).
 */
public class OrderInfoBean {
    /** The order centre's trade states: "SUCCESS" is paid, anything else is not. */
    public String tradeState;
    public String tradeStateDesc;
}
