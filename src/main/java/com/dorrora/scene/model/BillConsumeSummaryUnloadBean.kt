package com.dorrora.scene.model

/** Bills used at one unload point. */
class BillConsumeSummaryUnloadBean(val unloadId: Int = 0, val name: String? = null, val noteNums: Int = 0)
