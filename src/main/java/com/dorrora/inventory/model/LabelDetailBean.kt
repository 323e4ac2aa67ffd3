package com.dorrora.inventory.model

/**
 * A supplier label; status 1 is enabled, statusStr its text.
 */
data class LabelDetailBean(
    var id: Int = 0,
    var labelName: String? = null,
    var labelType: Int = 0,
    var showType: Int = 0,
    var status: Int = 0,
    var statusStr: String? = null,
)
