/*
 * Groups label list entries under a groupName; the list is non-null.
 */
package brameTra.fix.model

data class TicketLabelListGroupBean(
        val groupName: String,
        val linkTagList: List<TicketLabelListBean>
)
