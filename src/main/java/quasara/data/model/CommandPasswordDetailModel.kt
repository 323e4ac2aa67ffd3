/*
 * Command password text plus its integer passwordSwitch value.
 */
package quasara.data.model

data class CommandPasswordDetailModel(
    val commandPassword: String,
    val passwordSwitch: Int
)
