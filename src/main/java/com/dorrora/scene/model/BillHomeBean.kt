/*
 * Plain holder for the bill home page: three nullable lists of the nested entry types, with no
 * logic of its own.
 */
package com.dorrora.scene.model

/**
 * The bill home page: the header's summary entries (act names the screen a tap opens) and the two
 * function lists (aodAct is the class name to open; colors are #RRGGBBAA gradient ends).
 */
class BillHomeBean(
    val dataManage: MutableList<DataManage>? = null,
    val itemInfoOne: MutableList<ItemInfoOne>? = null,
    val itemInfoTwo: MutableList<ItemInfoTwo>? = null
) {
    class DataManage(val num: Int = 0, val title: String? = null, val act: String? = null)

    /**
     * name and icon are non-null with empty-string defaults, while aodAct stays nullable.
     */
    class ItemInfoOne(val name: String = "", val icon: String = "", val aodAct: String? = null)

    class ItemInfoTwo(
        val name: String = "",
        val icon: String = "",
        val aodAct: String? = null,
        val color1: String = "",
        val color2: String = ""
    )
}
