package brameTra.fix.model

/**
 * A reprint of a ticket (Link/votesPrintAgainRecord): the new and the original serial number, how
 * many times it was reprinted, who reprinted it and why; listStatus 1 is a valid record.
 */
class TicketRepairRecordBean(
    var id: Int = 0,
    var type: Int = 0,
    var typeStr: String? = null,
    var listStatus: Int = 0,
    var serialNumber: String? = null,
    var originalSerialNumber: String? = null,
    var carNum: String? = null,
    var carModelName: String? = null,
    var carGroupName: String? = null,
    var printAgainTimes: Int = 0,
    var changeUserName: String? = null,
    var changeTime: String? = null,
    var createUserName: String? = null,
    var createTime: String? = null,
    var changeReason: String? = null,
)
