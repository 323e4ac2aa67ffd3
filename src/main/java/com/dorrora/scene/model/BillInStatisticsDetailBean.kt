package com.dorrora.scene.model

/** A purchase summary detail row: the date or unload point it sums (paramName) and the bills bought. */
class BillInStatisticsDetailBean(val paramName: String? = null, val buyNums: Int = 0)
