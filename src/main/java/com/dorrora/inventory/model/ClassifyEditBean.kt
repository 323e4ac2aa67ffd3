package com.dorrora.inventory.model

/**
 * One action of a classify or group popup menu: the id picks the action, the name is shown.
 */
data class ClassifyEditBean(var id: Int, var name: String)
