package brameTra.fix.model

/** One command sent to a device. status: 1 sent, 2 failed, 3 pending (offline), 4 another state shown in blue. */
data class InstructionLogBean(
    var id: Int = 0,
    var carNum: String? = null,
    var deviceId: String? = null,
    var cmdName: String? = null,
    var typeStr: String? = null,
    var modifyTime: String? = null,
    var userName: String? = null,
    var status: Int = 0,
)
