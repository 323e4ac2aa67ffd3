/*
 * Holds a single integer id, which stays 0 until a value is assigned.
 */
package com.dorrora.carapply.model

/** Assistant/useDefaultCarApprvoalProcess: the id of the process put back to the default. */
class ResetIdDataBean {
    var addId: Int = 0
}
