/*
 * Holds one fund approval type, with selection state and price that can be changed after
 * construction.
 */
package quasara.data.model

data class FundApprovalTypeModel(
    val id: Int,
    val name: String,
    val status: Int,
    val createTime: String,
    val modifyTime: String,
    val companyId: Int,
    var isSelected: Boolean,
    var price: Int,
) {
    /**
     * Matches on id alone, unlike the data-class equals, which also compares isSelected, price and
     * the other fields.
     */
    fun isEqualById(type: FundApprovalTypeModel): Boolean {
        return id == type.id
    }

    fun setSelectedState(state: Boolean) {
        isSelected = state
    }
}
