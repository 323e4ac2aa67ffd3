/*
 * Builds login request parameters as a string map.
 */
package quasara.data.api

import quasara.utils.md5

data class RequestLogin(val mobile: String, val password: String = "", val code: String = "", val cid: String = "", val type: Int) {
    /**
     * Type 1 sends the md5 of password; any other type sends code unchanged instead.
     */
    fun map(): Map<String, String> = when (type) {
        1 -> mapOf("type" to type.toString(), "mobile" to mobile, "password" to password.md5())
        else -> mapOf("type" to type.toString(), "mobile" to mobile, "code" to code)
    }
}
