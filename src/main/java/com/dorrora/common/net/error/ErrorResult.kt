/*
 * Mutable error record that ErrorUtil fills; all fields have defaults.
 */
package com.dorrora.common.net.error

class ErrorResult @JvmOverloads constructor(
    var code: Int = 0,
    var errMsg: String? = "",
    var show: Boolean = false,
    var index: Int = 0,
    var type: Int = 0
)
