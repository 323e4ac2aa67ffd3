/*
 * Holds one log entry's description and creation time as strings, both null by default.
 */
package com.dorrora.carapply.model

/** Assistant/carApprovalLogList: one log line of an application. */
class CarLogBean {
    var logDesc: String? = null
    var createTime: String? = null
}
