/*
 * A request to update a sub role by id, with its fields turned into string form parameters.
 */
package quasara.data.api

data class RequestSubRoleUpdate(
    val id: Int,
    val groupName: String?,
    val isAdmin: Boolean,
    val isHideKm: Boolean,
    val status: Boolean,
    val cloneGroupId: Int?,
    val lowerLevel: String?,
    val carGroupIds: String?
) {
    fun toMap(): Map<String, String?> {
        // isAdmin and isHideKm map true to "1" and false to "0", but status maps true to "0" and
        // false to "-1"; isHideKm goes under the key hideKm.
        val map = mapOf(
            "id" to id.toString(),
            "isAdmin" to (if (isAdmin) "1" else "0"),
            "hideKm" to (if (isHideKm) "1" else "0"),
            "status" to (if (status) "0" else "-1"),
        ).toMutableMap()
        // Null optional fields, groupName included, are left out of the map.
        groupName?.let { map["groupName"] = it }
        lowerLevel?.let { map["lowerLevel"] = it }
        carGroupIds?.let { map["carGroupIds"] = it }
        // The clone group id is sent as its decimal text, so 12 becomes "12".
        cloneGroupId?.let { map["cloneGroupId"] = it.toString() }
        return map
    }
}
