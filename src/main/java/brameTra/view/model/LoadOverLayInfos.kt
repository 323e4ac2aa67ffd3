/*
 * Immutable record of one load overlay entry, tied to its main item by mainId.
 */
package brameTra.view.model

data class LoadOverLayInfos(
    val id: Int,
    val mainId: Int,
    val mainName: String,
    val name: String,
    val status: Int
)
