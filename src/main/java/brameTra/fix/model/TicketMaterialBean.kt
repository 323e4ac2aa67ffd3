/*
 * One material row. Constructor values come from the server; the body fields are picker state.
 */
package brameTra.fix.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A material a ticket can carry (Link/materialList): the id is sent as materialCode, the name is
 * shown; status 1 is open, isDefault 1 a system material (its own row layout, name not editable).
 * isChecked marks the picked one in the pickers.
 */
data class TicketMaterialBean(
    val id: Int,
    val name: String,
    val status: Int,
    val isDefault: Int,
    val createUsreName: String?,
) : MultiItemEntity {
    /**
     * Declared outside the data constructor, so equals, hashCode and copy ignore it.
     */
    var isChecked: Boolean = false
    var pinYinName: String? = null

    /**
     * Returns isDefault, so 0 and 1 select the two row layouts.
     */
    override val itemType: Int
        get() = isDefault
}
