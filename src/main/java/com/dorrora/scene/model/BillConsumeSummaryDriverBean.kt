package com.dorrora.scene.model

/** Bills used by one driver. */
class BillConsumeSummaryDriverBean(val userKey: String? = null, val name: String? = null, val noteNums: Int = 0)
