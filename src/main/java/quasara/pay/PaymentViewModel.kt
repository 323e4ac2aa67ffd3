/*
 * Base view model for a payment screen: it holds the selected payment method as observable flags,
 * and subclasses supply the payment parameters.
 */
package quasara.pay

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import quasara.data.model.PayPlatformParameter
import quasara.view.base.BaseViewModel

abstract class PaymentViewModel : BaseViewModel() {

    abstract val payParams: LiveData<PayPlatformParameter>

    /**
     * Returns 2 when the alipay flag is set and 1 otherwise; wechatPay is never consulted.
     */
    val paymentId: Int
        get() = if (alipay.get()) 2 else 1

    /**
     * 选中支付宝
     */
    val alipay = ObservableBoolean(true)

    /**
     * 微信支付
     */
    val wechatPay = ObservableBoolean(false)

}
