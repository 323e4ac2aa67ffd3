package com.dorrora.scene.model

/** One entry of an operations pop-up menu: the id the click handler matches, and the text shown. */
data class DispatchOperaBean(val id: Int, val name: String)
