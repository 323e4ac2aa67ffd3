/*
 * Groups eleven non-null properties into one immutable value whose equality, hashing and copy
 * cover every property.
 */
package quasara.data.model

data class Profile(val accountType: Int, val authGroupId: Int, val avatarFullImage: String, val company: String, val mobile: String, val sex: Int, val status: Int, val ugid: Int, val userKey: String, val userName: String, val versionCompUrl: String)
