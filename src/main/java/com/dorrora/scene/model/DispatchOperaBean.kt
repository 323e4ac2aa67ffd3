package com.dorrora.scene.model

/** One entry of an operations pop-up menu: the id the click handler switches on and the text shown. */
data class DispatchOperaBean(var id: Int = 0, var title: String? = null)
