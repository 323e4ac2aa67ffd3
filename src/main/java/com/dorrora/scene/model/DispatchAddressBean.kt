package com.dorrora.scene.model

/** A customer's saved address, picked as a dispatch order's departure or destination. */
data class DispatchAddressBean(
    var id: Int = 0,
    var address: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var isChecked: Boolean = false
) {
    /** The autocomplete drop-down shows each entry by this text. */
    override fun toString() = address ?: ""
}
