package com.dorrora.scene.model

/**
 * A route row's address search: the row's position in the route list and the keyword typed in it.
 */
class DispatchRoutePosBean(val position: Int, val keyword: String?)
