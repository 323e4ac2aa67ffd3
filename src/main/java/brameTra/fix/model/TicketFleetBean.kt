package brameTra.fix.model

/**
 * Status follows the inline codes: 0 normal, -1 under review, -2 previous review rejected.
 */
data class TicketFleetBean(
    val id: Int,//车队Id
    val groupName: String,//车队名称
    val carCount: Int,//车队车辆数
    val status: Int//审核状态。0正常，-1 审核中，-2之前的审核被拒绝
)
