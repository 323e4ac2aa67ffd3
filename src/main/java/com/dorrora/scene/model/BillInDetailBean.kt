package com.dorrora.scene.model

/** One bill purchase as its edit screen shows it. */
class BillInDetailBean(
    val buyDate: String? = null,
    val unloadName: String? = null,
    val customerName: String? = null,
    val buyNums: Int = 0,
    val remark: String? = null
)
