/*
 * Mutable record of one approval level; approverIds stays one joined string rather than a list,
 * and isChecked starts false.
 */
package com.dorrora.carapply.model

/**
 * One approval level of a custom process as it is set up and committed: its id, level, the step it belongs to
 * (type = stepId) and its approvers (approverIds joined, approverType as CarApplyProcessSetBean.ApproverJson.Approvers
 * reads it); isChecked when the level is in use.
 */
class CarApplyCustomProcessCommitBean {
    var id: Int = 0
    var level: Int = 0
    var type: Int = 0
    var approverIds: String? = null
    var approverType: Int = 0
    var isChecked: Boolean = false
}
