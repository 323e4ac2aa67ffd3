/*
 * Nullable data holder for one sub-item's id, name, price and type id.
 */
package brameTra.carApproval.model

data class ApprovalDetailSubModel(
    val id: Int?,
    val name: String?,
    val price: Int?,
    val typeId: Int?
)
