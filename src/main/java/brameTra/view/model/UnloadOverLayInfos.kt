/*
 * Immutable unload overlay entry with the same fields as LoadOverLayInfos, but a separate type.
 */
package brameTra.view.model

data class UnloadOverLayInfos(
    val id: Int,
    val mainId: Int,
    val mainName: String,
    val name: String,
    val status: Int
)
