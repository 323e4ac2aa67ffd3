package com.dorrora.scene.model

/** A sort choice in the remaining-fuel lists' filter: the sort type sent, its label and its mark. */
data class OilLeftBean(var softType: Int, var name: String?, var isChecked: Boolean)
