package com.dorrora.scene.model

/**
 * One function entry of the transport home page (Link/liveItemList): id is passed on as "pid",
 * name is its label, icon the key of its icon and aodAct the class name of the screen it opens.
 */
data class TransportHomeBean(
    var id: Int = 0,
    var name: String = "",
    var icon: String = "",
    var aodAct: String = ""
)
