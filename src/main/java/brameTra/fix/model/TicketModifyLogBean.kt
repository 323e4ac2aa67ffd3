/*
 * Holds one change to a ticket together with its list of changed fields. Every field has a
 * default, so a partly filled answer still builds.
 */
package brameTra.fix.model

/**
 * A change made to a ticket (Link/votesModifyLogList): the ticket (votesId) and its status, what was done (doTypeStr), who
 * made and who changed it, the reason and each changed field with its old and new value.
 */
class TicketModifyLogBean(
    var id: Int = 0,
    var votesId: Int = 0,
    var listStatus: Int = 0,
    var type: Int = 0,
    var typeStr: String? = null,
    var serialNumber: String? = null,
    var carNum: String? = null,
    var carModelName: String? = null,
    var carGroupName: String? = null,
    var doTypeStr: String? = null,
    var createUserName: String? = null,
    var createTime: String? = null,
    var modifyUserName: String? = null,
    var modifyTime: String? = null,
    var reason: String? = null,
    var votesModifyLogListItemInfos: MutableList<VotesModifyLogListItemInfo>? = null,
) {
    /**
     * One changed field: its label and its value before and after, all as display strings. Any of
     * them may be null.
     */
    class VotesModifyLogListItemInfo(
        var changeParamStr: String? = null,
        var oldValue: String? = null,
        var newValue: String? = null,
    )
}
