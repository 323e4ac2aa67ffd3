package com.dorrora.scene.model

/** Transport output home (运输产值): vehicle, run and load/unload counts, and its function menu. */
class TransportationFuncBean(
    val carCount: Int = 0,
    val carRunCount: Int = 0,
    val loadNum: Int = 0,
    val unloadNum: Int = 0,
    val loadingCount: Int = 0,
    val unloadingCount: Int = 0,
    val menuList: MutableList<MenuList>? = null
) {
    /** One menu entry: id is passed on as "pid", icon is its picture's address, aodAct the class it opens. */
    class MenuList(val id: Int = 0, val name: String = "", val icon: String? = null, val aodAct: String? = null)
}
