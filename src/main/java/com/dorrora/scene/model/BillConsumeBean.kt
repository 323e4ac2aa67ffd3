package com.dorrora.scene.model

/** One bill used (handed in at an unload point) by a driver's car. */
class BillConsumeBean(
    val unloadName: String? = null,
    val driverName: String? = null,
    val carNum: String? = null,
    val createTime: String? = null
)
