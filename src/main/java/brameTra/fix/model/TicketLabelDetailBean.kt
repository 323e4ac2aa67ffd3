/*
 * Read-only detail record that nests a nullable list of TicketLabelBean entries.
 */
package brameTra.fix.model

data class TicketLabelDetailBean(
        val id: Int,
        val title: String?,
        val photo: Int,
        val linkTagsItemInfos: List<TicketLabelBean>?

)
