/*
 * Plain holder for one chip's setting id and label, filled field by field.
 */
package com.dorrora.scene.model

/** One switched-on attendance setting shown as a chip above the settings list: its id and title. */
class SignSetHeadBean {
    var id: Int = 0
    var topTitle: String? = null
}
