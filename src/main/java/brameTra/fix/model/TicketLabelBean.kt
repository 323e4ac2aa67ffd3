/*
 * Mutable record for one label; id and tagFieldInfos may be null.
 */
package brameTra.fix.model

data class TicketLabelBean(
        var id: Int?,
        var linkNumber: Int,
        var linkTitle: String,
                var status: Int,
        var isDefault: Int,
        var tagFieldInfos: List<TagFieldInfosBean>?
)
