package com.dorrora.inventory.model

/**
 * A supplier's record; labelIds is a comma-joined list of the labels it carries.
 */
data class SupplierDetailBean(
    var supplier: String? = null,
    var contacts: String? = null,
    var mobile: String? = null,
    var remark: String? = null,
    var labelIds: String? = null,
    var labelSimpleInfoList: MutableList<LabelSimpleInfoList>? = null,
) {
    /** A label that can be set; isChecked is local selection state. */
    data class LabelSimpleInfoList(
        var id: Int = 0,
        var labelName: String? = null,
        var isChecked: Boolean = false,
    )
}
