package com.dorrora.carapply.model

/** An action button of a car-use list row: action is the code the row's click dispatches on. */
class ApprovalOperaBean(val action: Int, val name: String?)
