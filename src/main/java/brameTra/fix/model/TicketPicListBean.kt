/*
 * Immutable picture record; both timestamps are kept as strings, not parsed dates.
 */
package brameTra.fix.model

data class TicketPicListBean(
        val id: Int,
        val companyId: Int,
        val carNum: String,
        val image: String,
        val createTime: String,
        val modifyTime: String
)
