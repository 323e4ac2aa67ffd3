package com.dorrora.scene.model

/** One car waiting for repair (Link/faultCarAzxTaskList). */
data class RepairTaskBean(
    var vkey: String? = null,
    var carNum: String? = null,
    var company: String? = null,
    var status: Int = 0,
)
