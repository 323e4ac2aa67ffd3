package brameTra.fix.model

/**
 *说明:商户客服信息
 */
data class ShopCustomerServiceBean(val isDisplayContact : Int?,val mobile: String, val mobilTitle: String)
