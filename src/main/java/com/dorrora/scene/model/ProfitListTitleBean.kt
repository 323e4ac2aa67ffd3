package com.dorrora.scene.model

/** A profit report title: id 1 is vehicle profit, id 2 transport profit. */
class ProfitListTitleBean(val id: Int = 0, val title: String = "")
