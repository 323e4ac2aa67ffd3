/*
 * List entry for a label; only id and status can be reassigned.
 */
package brameTra.fix.model

data class TicketLabelListBean(
        var id: Int,
        val type: Int,
        val title: String,
        val tagJsonInfos: List<TagJsonInfo>,
        val color: String,
        val photo: Int,
        var status: Int
)
