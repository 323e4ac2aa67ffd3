package com.dorrora.scene.model

/**
 * One entry of the driver's dispatch menu: id picks the screen it opens, res is its icon (a
 * drawable resource id) and name its label.
 */
data class DispatchHomeMenuBean(
    val id: Int,
    val res: Int,
    val name: String
)
