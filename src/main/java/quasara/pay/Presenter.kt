/*
 * Callbacks that a payment screen calls for choosing a method, closing and paying.
 */
package quasara.pay

interface Presenter {

    /**
     * 选择支付宝
     */
    fun onChooseAlipay()

    /**
     * 选择微信支付
     */
    fun onChooseWechatPay()

    /**
     * 关闭
     */
    fun onCloseButtonClick()

    fun onGoPay()
}
