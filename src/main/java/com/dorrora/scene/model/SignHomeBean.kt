package com.dorrora.scene.model

/**
 * One function of the sign-in home (User/signCollection) or of a route-price menu: its id, name,
 * icon URL, the screen it opens (aodAct) and how it opens (type 1 native screen, 6 web page).
 */
data class SignHomeBean(
    var id: Int = 0,
    var name: String? = null,
    var icon: String? = null,
    var aodAct: String? = null,
    var type: Int = 0,
)
