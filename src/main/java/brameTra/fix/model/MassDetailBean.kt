package brameTra.fix.model

/** A device that received a group message, with its badge, avatar and position (WGS-84). */
data class MassDetailBean(
    var badgeTitle: String? = null,
    var avatarFullImage: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
)
