package com.dorrora.scene.model

/** A bill purchase (bills bought in) as the purchase record lists it. */
class BillInBean(
    val id: Int = 0,
    val buyDate: String? = null,
    val unloadName: String? = null,
    val buyNums: Int = 0,
    val customerName: String? = null,
    val createTime: String? = null,
    val remark: String? = null
)
