package brameTra.fix.model

/** One expense-type to inventory link as listed. */
data class AssociatedInventoryBean(
    var id: Int = 0,
    var typeDesc: String? = null,
    var subTypeDesc: String? = null,
    var commodity: String? = null,
    var warehouse: String? = null,
    var customer: String? = null,
    var supplierName: String? = null,
    var inventoryStr: String? = null,
    var remark: String? = null,
)
