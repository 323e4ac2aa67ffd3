/*
 * Holds a payment screen's platform choice as two observable flags for the dialog's radio buttons,
 * and turns that choice into the platform code sent with the order. Fetching the server-signed
 * parameters is left to subclasses, and payParameter calls that fetch again on every read.
 */
package app.pay

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import quasara.data.model.PayPlatformParameter
import quasara.view.base.BaseViewModel

/**
 * The payment choice of a screen that pays through [ChoosePaymentFragment]: Alipay or WeChat Pay,
 * and the order's pay parameters, which the server signs for the chosen platform.
 */
abstract class PayViewModel : BaseViewModel() {
    /**
     * Alipay is the default choice; payPlatform reads only wechatChecked, so both flags false
     * still gives 2.
     */
    val alipayChecked = ObservableBoolean(true)
    val wechatChecked = ObservableBoolean(false)

    /** 1 for WeChat Pay, 2 for Alipay; as the payment dialog pays, anything but WeChat is Alipay. */
    val payPlatform: Int
        get() = if (wechatChecked.get()) 1 else 2

    /** Asks the server for the order's pay parameters once observed. */
    abstract fun getPayParams(): LiveData<PayPlatformParameter>

    /** A new request each time it is read, i.e. each time the user confirms paying. */
    val payParameter: LiveData<PayPlatformParameter>
        get() = getPayParams()
}
