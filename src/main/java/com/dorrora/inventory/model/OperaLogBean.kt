package com.dorrora.inventory.model

/**
 * One line of a voucher's operation log.
 */
data class OperaLogBean(
    var orderNum: String? = null,
    var content: String? = null,
    var createTime: String? = null,
)
