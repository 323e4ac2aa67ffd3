/*
 * Lets the payment dialog's buttons call back into whichever screen hosts it.
 */
package app.pay

/**
 * The payment dialog's actions (choose_payment_dialog): close, choose Alipay, choose WeChat Pay, pay.
 */
interface PaymentActions {
    fun dismissPaymentDialog()
    fun selectAlipay()
    fun selectWeChat()
    fun observePayParameters()
}
