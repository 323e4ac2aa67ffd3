package brameTra.fix.model

/**
 * A ticket's editable detail (Link/votesUpdateDetail): its type, serial number, loading and
 * unloading point, material and remark; shift tickets also carry the time kind (dateType 1 hours,
 * 2 days), the duration in minutes and the time range.
 */
class TicketEditDetailBean(
    var id: Int = 0,
    var type: Int = 0,
    var typeStr: String? = null,
    var serialNumber: String? = null,
    var bsId: Int? = null,
    var bsName: String? = null,
    var unloadId: Int? = null,
    var unloadName: String? = null,
    var materialId: Int? = null,
    var materialName: String? = null,
    var remark: String? = null,
    var dateType: Int = 0,
    var duration: Int = 0,
    var dateFrom: String? = null,
    var dateTo: String? = null,
)
