/*
 * Holds an integer type, a name and a mutable selection flag that starts false.
 */
package quasara.view.live.message

data class BSMessageListTopModel(
    val type: Int,
    val name: String,
    var select: Boolean = false
)
