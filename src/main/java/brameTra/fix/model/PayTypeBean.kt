package brameTra.fix.model

/**
 * 支付方式: [type] 1 微信, 2 支付宝, 3 对公转账; [res] its icon, [name] its label, [isChecked] the row ticked in PayDialogFragment.
 */
data class PayTypeBean(val type: Int, val res: Int, val name: String, var isChecked: Boolean)
