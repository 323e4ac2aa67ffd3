package com.dorrora.maintain.modei

/**
 * One entry of a project's operation menu: id picks the action, name is shown.
 */
data class MaintainOperaBean(
    val id: Int,
    val name: String
)
