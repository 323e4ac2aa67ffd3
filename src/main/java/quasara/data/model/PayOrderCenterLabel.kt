/*
 * Pairs a payment-method code and name with an invoice content type.
 */
package quasara.data.model

data class PayOrderCenterLabel(
    val type: Int, //缴费方式
    val name: String,
    val billContentType: Int //开票内容类型
)
