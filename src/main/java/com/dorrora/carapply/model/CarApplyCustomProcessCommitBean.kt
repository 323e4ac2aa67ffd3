package com.dorrora.carapply.model

/** One approval level of a custom process as it is set up; isChecked when its approvers are chosen. */
class CarApplyCustomProcessCommitBean {
    var isChecked: Boolean = false
}
