package brameTra.fix.model

/**
 * One expense-type to inventory link for editing. customerType: 1 a customer (customerId), 2 the
 * user, 3 the car; noInventoryAllowIn is 1 or 0.
 */
data class AssociatedInventoryDetailBean(
    var typeDesc: String? = null,
    var subTypeDesc: String? = null,
    var warehouseId: Int? = null,
    var warehouse: String? = null,
    var commodityId: Int? = null,
    var commodity: String? = null,
    var supplierId: Int? = null,
    var supplierName: String? = null,
    var customerType: Int = 3,
    var customerId: Int? = null,
    var customer: String? = null,
    var noInventoryAllowIn: Int = 0,
    var remark: String? = null,
)
