/*
 * Holds a label's advanced settings as read-only constructor values. Only the two-level group list
 * carries mutable picker state. votesInterval and distanceLimit are nullable, so they may be
 * absent.
 */
package brameTra.fix.model

/**
 * A ticket label's advanced settings (Link/linkTagsAdvanceDetail): its type, title and subtitle, batch (1 on, type 3
 * only), photos (1 on; openPhotos the kinds required, "1,3"), the interval between tickets, status (1 on), whether a
 * location is required and how far, and the user groups allowed; isSelected (1 chosen), pinYinName and selectCount are
 * kept by the settings screen's group picker.
 */
class TicketLabelDetailAdvanceBean(
    val type: Int,
    val title: String?,
    val subtitle: String?,
    val isBatch: Int,
    val photo: Int,
    val openPhotos: String?,
    val votesInterval: Int?,
    val status: Int,
    val isMustLocated: Int,
    val distanceLimit: Int?,
    val authReturnList: List<AuthReturnList> = emptyList(),
) {
    class AuthReturnList(val id: Int, val authName: String, val userCount: Int, var subList: List<SubList> = emptyList()) {
        /**
         * Gives Java getIsSelected and setIsSelected rather than Kotlin's default isSelected and
         * setSelected for this property.
         */
        @get:JvmName("getIsSelected")
        @set:JvmName("setIsSelected")
        var isSelected: Int = 0
        var pinYinName: String? = null
        /**
         * Not derived in this class; the picker must keep it matching its chosen sub-groups.
         */
        var selectCount: Int = 0

        /**
         * Has no subList and no selectCount, so the groups stop at two levels.
         */
        class SubList(val id: Int, val authName: String, val userCount: Int) {
            @get:JvmName("getIsSelected")
            @set:JvmName("setIsSelected")
            var isSelected: Int = 0
            var pinYinName: String? = null
        }
    }
}
