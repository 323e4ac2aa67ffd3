/*
 * Plain mutable holder; each field is 0 or null until the sending code sets it.
 */
package brameTra.fix.model

/** One checked item as sent with a sign-in: the project, its result (1 normal), the uploaded file names and the remark. */
class VehicleSpotCheckCommitBean {
    var checkId: Int = 0
    var status: Int = 0
    var image: String? = null
    var remark: String? = null
}
