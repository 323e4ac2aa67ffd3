/*
 * Holds payment-platform order parameters parsed by Gson; partnerId is read from the JSON key
 * mchId.
 */
package quasara.data.model

import com.google.gson.annotations.SerializedName

data class PayPlatformParameter(
    val appId: String,
    @SerializedName("mchId") val partnerId: String,
    val prepayId: String,
    val outTradeNo: String,
    val aliResult: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)
