/*
 * Approval history grouped by stage: a caption and the entries under it, all nullable.
 */
package com.dorrora.carapply.model

/** Assistant/carApproverLogList: one process stage and the approvers' entries in it. */
class CarApplyLogBean {
    var typeStr: String? = null
    var logList: MutableList<LogList>? = null

    class LogList {
        var status: Int? = null //1已通过 2已拒绝
        var userName: String? = null
        var mobile: String? = null
        var createTime: String? = null
    }
}
